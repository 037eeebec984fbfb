/*
 * A TextMessage whose only change is the type tag "poke", set after the parent constructor runs.
 */
package uni.UNI18D705E

open class PokeMessage : TextMessage {
     constructor() : super() {
        this.type = "poke";
    }
}
