// Stand-in for the uni-app x module DCloudUniWebsocket: the handle type of a WebSocket connection. The project
// only names it as a return type (whose bodies throw), so it has no members.
package uts.sdk.modules.DCloudUniWebsocket

interface SocketTask
