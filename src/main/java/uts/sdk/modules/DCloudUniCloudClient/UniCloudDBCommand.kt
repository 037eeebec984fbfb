/*
 * Builds query-command objects. Each public companion function puts its operator name and
 * arguments into a Stage, passes the Stage to push on cmdStages, and returns the pushed result
 * converted by toJSON. Nothing is sent to the server here. The returned UTSJSONObject is a plain
 * value, so it can be handed to a builder that takes Any, such as UniCloudDBFilter.where. Every
 * call uses the same cmdStages, so the result depends on what push does with stages that are
 * already there.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject

public open class UniCloudDBCommand {
	public companion object {
		
		@Suppress("NAME_SHADOWING")
		private fun _push(method:String, param:UTSArray<Any?>):UTSJSONObject {
			return cmdStages.push(Stage(method, param as UTSArray<Any>)).toJSON()
		}
		
		// 逻辑操作
		public fun and(args:UTSArray<UTSJSONObject>):UTSJSONObject {
			// The whole list becomes a single argument: and(_uA(a, b)) produces a Stage whose
			// argument array is [[a, b]], not [a, b]. The or and nor commands build the same
			// shape.
			return UniCloudDBCommand._push("and", _uA(
				args
			))
		}
		
		public fun or(args:UTSArray<UTSJSONObject>):UTSJSONObject {
			return UniCloudDBCommand._push("or", _uA(
				args
			))
		}
		
		public fun not(arg:UTSJSONObject):UTSJSONObject {
			return UniCloudDBCommand._push("not", _uA(
				arg
			))
		}
		
		public fun nor(args:UTSArray<UTSJSONObject>):UTSJSONObject {
			return UniCloudDBCommand._push("nor", _uA(
				args
			))
		}
		// 比较操作
		public fun eq(arg:Any):UTSJSONObject {
			return UniCloudDBCommand._push("eq", _uA(
				arg
			))
		}
		public fun neq(arg:Any):UTSJSONObject {
			return UniCloudDBCommand._push("neq", _uA(
				arg
			))
		}
		public fun lt(arg:Any):UTSJSONObject {
			return UniCloudDBCommand._push("lt", _uA(
				arg
			))
		}
		public fun lte(arg:Any):UTSJSONObject {
			return UniCloudDBCommand._push("lte", _uA(
				arg
			))
		}
		public fun gt(arg:Any):UTSJSONObject {
			return UniCloudDBCommand._push("gt", _uA(
				arg
			))
		}
		public fun gte(arg:Any):UTSJSONObject {
			return UniCloudDBCommand._push("gte", _uA(
				arg
			))
		}
		// 集合操作
		public fun `in`(arr:UTSArray<Any?>):UTSJSONObject {
			// The array is wrapped as one element, so in(_uA(1, 2)) carries [[1, 2]]. The nin and
			// all commands do the same.
			return UniCloudDBCommand._push("in", _uA(
				arr
			))
		}
		public fun nin(arr:UTSArray<Any?>):UTSJSONObject {
			return UniCloudDBCommand._push("nin", _uA(
				arr
			))
		}
		// 属性操作
		public fun exists(arg:Boolean):UTSJSONObject {
			return UniCloudDBCommand._push("exists", _uA(
				arg
			))
		}
		/**
		 * This is the only command with two arguments, and their order is kept: mod(4, 1) gives
		 * the argument array [4, 1].
		 */
		public fun mod(divisor:Number, remainder:Number):UTSJSONObject {
			return UniCloudDBCommand._push("mod", _uA(
				divisor,
				remainder
			))
		}
		// 数组操作
		public fun all(arr:UTSArray<Any?>):UTSJSONObject {
			return UniCloudDBCommand._push("all", _uA(
				arr
			))
		}
		public fun elemMatch(arg:UTSJSONObject):UTSJSONObject {
			return UniCloudDBCommand._push("elemMatch", _uA(
				arg
			))
		}
		public fun size(arg:Number):UTSJSONObject {
			return UniCloudDBCommand._push("size", _uA(
				arg
			))
		}
		// 地理位置操作
		public fun geoNear(arg:UTSJSONObject):UTSJSONObject {
			return UniCloudDBCommand._push("geoNear", _uA(
				object : UTSJSONObject() {
					var geometry = arg.get("geometry")
					var minDistance = arg.get("minDistance")
					var maxDistance = arg.get("maxDistance")
				}
			))
		}
		public fun geoWithin(arg:UTSJSONObject):UTSJSONObject {
			return UniCloudDBCommand._push("geoWithin", _uA(
				object : UTSJSONObject() {
					var geometry = arg.get("geometry")
					var centerSphere = arg.get("centerSphere")
				}
			))
		}
		public fun geoIntersects(arg:UTSJSONObject):UTSJSONObject {
			return UniCloudDBCommand._push("geoIntersects", _uA(
				object : UTSJSONObject() {
					var geometry = arg.get("geometry")
					var centerSphere = arg.get("centerSphere")
				}
			))
		}
	}
}
