/*
 * Exposes the package-level savePersona, deletePersona and getMomentPersona through reassignable
 * function-typed fields on the companion object.
 */
package uni.UNI18D705E

open class Personas {
    companion object {
        var savePersona: (id: String, name: String, description: String, avatarUrl: String) -> Boolean = uni.UNI18D705E.savePersona
        
        var deletePersona: (id: String) -> Boolean = uni.UNI18D705E.deletePersona
        
        var getMomentPersona: () -> Persona = uni.UNI18D705E.getMomentPersona
    }
}
