package uni.UNI18D705E

/**
 * A running tween of the component library. x-icon keeps one in a Ref while its icon spins; no
 * tween runs on this host, so the class carries no state.
 */
open class xTween
