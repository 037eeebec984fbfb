// Stand-in for the uni-app x module DCloudUniNetwork: the handle type of downloadFile. The project only names
// the type (no downloadFile call exists), so it has no members.
package uts.sdk.modules.DCloudUniNetwork

interface DownloadTask
