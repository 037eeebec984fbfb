package uni.UNI18D705E

/**
 * Exposes createAppointmentByCharacter as a replaceable function property, defaulting to the
 * package-level implementation of the same name.
 */
class Appointments {
    companion object {
        /**
         * 角色创建约定的函数
         * @param character 创建约定的角色信息
         * @param appointment 约定信息 {name, date, time, type, description, characterQuote, priority, neverExpires}
         * @returns 是否成功创建
         */
        open var createAppointmentByCharacter: (character: Character, appointment: AppointmentMini) -> Boolean = uni.UNI18D705E.createAppointmentByCharacter
    }
}
