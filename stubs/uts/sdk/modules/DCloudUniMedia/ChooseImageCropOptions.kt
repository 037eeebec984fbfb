// Stand-in for the uni-app x media module (uts.sdk.modules.DCloudUniMedia): the crop options type, named only as
// a field type by the cloud client's UniCloudChooseAndUploadFileOptions (written by helper "modules").
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSObject

/**
 * This stub has no fields, unlike uni-app x, whose crop options carry width, height and quality.
 */
open class ChooseImageCropOptions : UTSObject()
