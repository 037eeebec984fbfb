/*
 * Pairs the repliedTo and replyContent strings in one object.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGeneratePublisherBatchRepliesClosure1x9x1x1(
  var repliedTo: String,
  var replyContent: String
) : UTSJSONObject()
