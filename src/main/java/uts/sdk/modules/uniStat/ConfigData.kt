/*
 * Holds the statistics options in one shared instance that is created on first use, and fills any
 * unset fields with defaults before storing them. If setOptions was never called, getOptions
 * stores and returns a full set of defaults.
 */
package uts.sdk.modules.uniStat

open class ConfigData private constructor() {

	private var options: UniStatOptions? = null

	/**
	 * Changes the passed object in place, so the caller sees the defaults too. For example,
	 * options with only debug = true come out with enable true, reportInterval 10, uniPushClientID
	 * false and uniStatPageLog true.
	 */
	open fun setOptions(reassignedOptions: UniStatOptions?) {
		var reassignedOptions = reassignedOptions
		if (reassignedOptions == null) {
			reassignedOptions = UniStatOptions()
		}
		val opts: UniStatOptions = reassignedOptions!!
		if (opts.enable == null) {
			opts.enable = true
		}
		if (opts.debug == null) {
			opts.debug = false
		}
		if (opts.reportInterval == null) {
			opts.reportInterval = 10
		}
		if (opts.collectItems == null) {
			opts.collectItems = UniStatCollectItemsOptions()
		}
		var collectItems: UniStatCollectItemsOptions = opts.collectItems!!
		if (collectItems.uniPushClientID == null) {
			collectItems.uniPushClientID = false
		}
		if (collectItems.uniStatPageLog == null) {
			collectItems.uniStatPageLog = true
		}
		opts.collectItems = collectItems
		this.options = opts
	}

	open fun getOptions(): UniStatOptions {
		if (this.options == null) {
			this.setOptions(null)
		}
		return this.options!!
	}

	companion object {

		var __config_instance: ConfigData? = null

		/**
		 * Built on first access and then reused for every later access.
		 */
		val instance: ConfigData
			get() {
				if (null == __config_instance) {
					__config_instance = ConfigData()
				}
				return __config_instance!!
			}
	}
}
