/*
 * Wraps one lazily opened SQLite connection in the DB companion object, and provides table
 * creation plus typed read and write helpers for each feature table. init closes any open
 * connection and runs createTables; the first use of db inside it opens the file again, and error
 * messages from the createTable results are collected into the returned array. Readers build
 * parameterised queries, turn rows into model objects through the cell helpers or direct casts,
 * and fall back to null, 0 or an empty list when a query gives no rows. Writers mostly use INSERT
 * OR REPLACE and report success as res.error == null; a few deletes also require changes > 0.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts._uA
import uts.sdk.modules.xSqliteS.SQLiteResult
import uts.sdk.modules.xSqliteS.xSqlite

/**
 * 本地数据库（SQLite）。所有成员都在伴生对象里：DB.homePhoto、DB.getAppearance() ……
 */
open class DB {
    companion object {
        /**
         * 数据库文件名
         */
        val DB_NAME: String = "companion.db"

        /**
         * The cached connection. It is null until db is first read, and null again after init
         * closes it.
         */
        private var _db: xSqlite? = null

        /**
         * 第一次使用时打开（不存在则创建）数据库文件
         */
        val db: xSqlite
            get() {
                // The cache is checked on every read, so the file is opened and createDb called
                // once per connection; later reads reuse _db.
                if (_db == null) {
                    val d = xSqlite()
                    d.createDb(DB_NAME)
                    _db = d
                }
                return _db!!
            }

        /**
         * 打开数据库并建好所有表；返回出错的建表结果的错误信息（空数组表示全部成功）
         */
        fun init(): UTSArray<String> {
            // 启动时重新打开，确保连接的是当前应用目录里的数据库文件
            _db?.close()
            // Clearing the field after close makes the next db read inside createTables build a
            // fresh connection.
            _db = null
            val errors = _uA<String>()
            for (r in createTables()) {
                val err = r.error
                // Only non-empty error strings are kept; an empty string is treated the same as no
                // error.
                if (err != null && err != "") {
                    errors.push(err)
                }
            }
            return errors
        }

        /**
         * 建立全部 39 张表（已存在的表保持不变）
         */
        fun createTables(): UTSArray<SQLiteResult> {
            // Each call goes through db, so the first one, anniversaries, is what reopens the
            // connection after init. The results keep the order of the calls. character_groups,
            // custom_emojis and moment_likes are built from inline column maps; the other tables
            // use companion closure objects.
            val results = _uA<SQLiteResult>()
            results.push(createAnniversariesTable())
            results.push(createApiSettingsTable())
            results.push(createAppointmentsTable())
            results.push(createBlackListTable())
            results.push(createCharacterGroupsTable())
            results.push(createCharacterStatusTable())
            results.push(createCharactersTable())
            results.push(createChatMessagesTable())
            results.push(createChatSettingsTable())
            results.push(createChatStreakFlamesTable())
            results.push(createContactsTable())
            results.push(createCrossAppTimelineTable())
            results.push(createEmojiLibrariesTable())
            results.push(createCustomEmojisTable())
            results.push(createFriendRequestRejectionsTable())
            results.push(createGroupChatsTable())
            results.push(createLastReadTable())
            results.push(createLocationSettingsTable())
            results.push(createMemoriesTable())
            results.push(createMemoryEventsTable())
            results.push(createMemorySummariesTable())
            results.push(createMomentCommentsTable())
            results.push(createMomentLikesTable())
            results.push(createMomentLocationsTable())
            results.push(createMomentMentionsTable())
            results.push(createMomentVisibilitiesTable())
            results.push(createMomentsSettingsTable())
            results.push(createMomentsTable())
            results.push(createPersonasTable())
            results.push(createRecentEmojisTable())
            results.push(createSMSChatSettingsTable())
            results.push(createSettingsTable())
            results.push(createSoundSettingsTable())
            results.push(createUserStatusTable())
            results.push(createVideoAvatarSettingsTable())
            results.push(createWalletBalancesTable())
            results.push(createWalletTransactionsTable())
            results.push(createWallpapersTable())
            results.push(createWorldbooksTable())
            return results
        }

        /**
         * 创建 anniversaries 表
         */
        fun createAnniversariesTable(): SQLiteResult {
            // The column definitions come from the closure object passed as the second argument.
            // The same holds for each create method below that passes a closure.
            return db.createTable("anniversaries", DBCompanionCreateAnniversariesTableResultClosure())
        }
        /**
         * 创建 api_settings 表
         */
        fun createApiSettingsTable(): SQLiteResult {
            return db.createTable("api_settings", DBCompanionCreateApiSettingsTableResultClosure())
        }
        /**
         * 创建 appointments 表
         */
        fun createAppointmentsTable(): SQLiteResult {
            return db.createTable("appointments", DBCompanionCreateAppointmentsTableResultClosure())
        }
        /**
         * 创建 black_list 表
         */
        fun createBlackListTable(): SQLiteResult {
            return db.createTable("black_list", DBCompanionCreateBlackListTableResultClosure())
        }
        /**
         * 创建 character_status 表
         */
        fun createCharacterStatusTable(): SQLiteResult {
            return db.createTable("character_status", DBCompanionCreateCharacterStatusTableResultClosure())
        }
        /**
         * 创建 characters 表
         */
        fun createCharactersTable(): SQLiteResult {
            return db.createTable("characters", DBCompanionCreateCharactersTableResultClosure())
        }
        /**
         * 创建 chat_messages 表
         */
        fun createChatMessagesTable(): SQLiteResult {
            return db.createTable("chat_messages", DBCompanionCreateChatMessagesTableResultClosure())
        }
        /**
         * 创建 chat_settings 表
         */
        fun createChatSettingsTable(): SQLiteResult {
            return db.createTable("chat_settings", DBCompanionCreateChatSettingsTableResultClosure())
        }
        /**
         * 创建 chat_streak_flames 表
         */
        fun createChatStreakFlamesTable(): SQLiteResult {
            return db.createTable("chat_streak_flames", DBCompanionCreateChatStreakFlamesTableResultClosure())
        }
        /**
         * 创建 contacts 表
         */
        fun createContactsTable(): SQLiteResult {
            return db.createTable("contacts", DBCompanionCreateContactsTableResultClosure())
        }
        /**
         * 创建 cross_app_timeline 表
         */
        fun createCrossAppTimelineTable(): SQLiteResult {
            return db.createTable("cross_app_timeline", DBCompanionCreateCrossAppTimelineTableResultClosure())
        }
        /**
         * 创建 emoji_libraries 表
         */
        fun createEmojiLibrariesTable(): SQLiteResult {
            return db.createTable("emoji_libraries", DBCompanionCreateEmojiLibrariesTableResultClosure())
        }
        /**
         * 创建 friend_request_rejections 表
         */
        fun createFriendRequestRejectionsTable(): SQLiteResult {
            return db.createTable("friend_request_rejections", DBCompanionCreateFriendRequestRejectionsTableResultClosure())
        }
        /**
         * 创建 group_chats 表
         */
        fun createGroupChatsTable(): SQLiteResult {
            return db.createTable("group_chats", DBCompanionCreateGroupChatsTableResultClosure())
        }
        /**
         * 创建 last_read 表
         */
        fun createLastReadTable(): SQLiteResult {
            return db.createTable("last_read", DBCompanionCreateLastReadTableResultClosure())
        }
        /**
         * 创建 location_settings 表
         */
        fun createLocationSettingsTable(): SQLiteResult {
            return db.createTable("location_settings", DBCompanionCreateLocationSettingsTableResultClosure())
        }
        /**
         * 创建 memories 表
         */
        fun createMemoriesTable(): SQLiteResult {
            return db.createTable("memories", DBCompanionCreateMemoriesTableResultClosure())
        }
        /**
         * 创建 memory_events 表
         */
        fun createMemoryEventsTable(): SQLiteResult {
            return db.createTable("memory_events", DBCompanionCreateMemoryEventsTableResultClosure())
        }
        /**
         * 创建 memory_summaries 表
         */
        fun createMemorySummariesTable(): SQLiteResult {
            return db.createTable("memory_summaries", DBCompanionCreateMemorySummariesTableResultClosure())
        }
        /**
         * 创建 moment_comments 表
         */
        fun createMomentCommentsTable(): SQLiteResult {
            return db.createTable("moment_comments", DBCompanionCreateMomentCommentsTableResultClosure())
        }
        /**
         * 创建 moment_locations 表
         */
        fun createMomentLocationsTable(): SQLiteResult {
            return db.createTable("moment_locations", DBCompanionCreateMomentLocationsTableResultClosure())
        }
        /**
         * 创建 moment_mentions 表
         */
        fun createMomentMentionsTable(): SQLiteResult {
            return db.createTable("moment_mentions", DBCompanionCreateMomentMentionsTableResultClosure())
        }
        /**
         * 创建 moment_visibilities 表
         */
        fun createMomentVisibilitiesTable(): SQLiteResult {
            return db.createTable("moment_visibilities", DBCompanionCreateMomentVisibilitiesTableResultClosure())
        }
        /**
         * 创建 moments_settings 表
         */
        fun createMomentsSettingsTable(): SQLiteResult {
            return db.createTable("moments_settings", DBCompanionCreateMomentsSettingsTableResultClosure())
        }
        /**
         * 创建 moments 表
         */
        fun createMomentsTable(): SQLiteResult {
            return db.createTable("moments", DBCompanionCreateMomentsTableResultClosure())
        }
        /**
         * 创建 personas 表
         */
        fun createPersonasTable(): SQLiteResult {
            return db.createTable("personas", DBCompanionCreatePersonasTableResultClosure())
        }
        /**
         * 创建 recent_emojis 表
         */
        fun createRecentEmojisTable(): SQLiteResult {
            return db.createTable("recent_emojis", DBCompanionCreateRecentEmojisTableResultClosure())
        }
        /**
         * 创建 sms_chat_settings 表
         */
        fun createSMSChatSettingsTable(): SQLiteResult {
            return db.createTable("sms_chat_settings", DBCompanionCreateSMSChatSettingsTableResultClosure())
        }
        /**
         * 创建 settings 表
         */
        fun createSettingsTable(): SQLiteResult {
            return db.createTable("settings", DBCompanionCreateSettingsTableResultClosure())
        }
        /**
         * 创建 sound_settings 表
         */
        fun createSoundSettingsTable(): SQLiteResult {
            return db.createTable("sound_settings", DBCompanionCreateSoundSettingsTableResultClosure())
        }
        /**
         * 创建 user_status 表
         */
        fun createUserStatusTable(): SQLiteResult {
            return db.createTable("user_status", DBCompanionCreateUserStatusTableResultClosure())
        }
        /**
         * 创建 video_avatar_settings 表
         */
        fun createVideoAvatarSettingsTable(): SQLiteResult {
            return db.createTable("video_avatar_settings", DBCompanionCreateVideoAvatarSettingsTableResultClosure())
        }
        /**
         * 创建 wallet_balances 表
         */
        fun createWalletBalancesTable(): SQLiteResult {
            return db.createTable("wallet_balances", DBCompanionCreateWalletBalancesTableResultClosure())
        }
        /**
         * 创建 wallet_transactions 表
         */
        fun createWalletTransactionsTable(): SQLiteResult {
            return db.createTable("wallet_transactions", DBCompanionCreateWalletTransactionsTableResultClosure())
        }
        /**
         * 创建 wallpapers 表
         */
        fun createWallpapersTable(): SQLiteResult {
            return db.createTable("wallpapers", DBCompanionCreateWallpapersTableResultClosure())
        }
        /**
         * 创建 worldbooks 表
         */
        fun createWorldbooksTable(): SQLiteResult {
            return db.createTable("worldbooks", DBCompanionCreateWorldbooksTableResultClosure())
        }

        // -------------------------------------------------------------------------------------
        // settings：键值表
        // -------------------------------------------------------------------------------------

        /**
         * 读取设置；没有该键时返回 null
         */
        fun getSetting(key: String): String? {
            // The key is bound through a ? placeholder rather than spliced into the SQL text.
            val res = db.query("SELECT value FROM settings WHERE key = ?", _uA<Any>(key))
            val rows = res.rows
            // An error, a missing rows list and an empty result all give null; homePhoto and
            // getAppearance turn that null into their own defaults.
            if (res.error != null || rows == null || rows.length == 0) {
                return null
            }
            // Only the first column of the first row is read, as text; a NULL value also comes
            // back as null.
            return rows[0][0] as String?
        }

        /**
         * 写入设置（插入或替换）
         */
        fun setSetting(key: String, value: String): Boolean {
            // INSERT OR REPLACE overwrites a row that a unique-key conflict would hit instead of
            // failing. The result is true when the run reports no error.
            val res = db.run("INSERT OR REPLACE INTO settings (key, value) VALUES (?, ?)", _uA<Any>(key, value))
            return res.error == null
        }

        /**
         * 删除设置
         */
        fun deleteSetting(key: String): Boolean {
            // Deleting a key that is not present still returns true, because only the error field
            // is checked.
            val res = db.run("DELETE FROM settings WHERE key = ?", _uA<Any>(key))
            return res.error == null
        }

        /**
         * 首页照片小组件的图片路径；"" 表示没有
         */
        var homePhoto: String
            get() {
                // A missing key reads as an empty string, never as null.
                return getSetting("homePhoto") ?: ""
            }
            set(value) {
                // The setter ignores the Boolean returned by setSetting.
                setSetting("homePhoto", value)
            }

        /**
         * 外观模式："auto" / "light" / "dark"
         */
        val appearance: String
            /**
             * The JVM getter is renamed because the default name would clash with the
             * getAppearance() method declared just below.
             */
            @JvmName("appearanceValue")
            get() {
                return getAppearance()
            }

        fun getAppearance(): String {
            val value = getSetting("appearance")
            // Anything other than "light" or "dark", including a missing row, maps to "auto". For
            // example, a stored "sepia" reads as "auto".
            if (value == "light" || value == "dark") {
                return value
            }
            return "auto"
        }

        /**
         * 保存外观模式；成功返回保存的值，失败返回 null
         */
        fun setAppearance(value: String): Any? {
            // The value is validated before any write, so an unknown value leaves the stored mode
            // unchanged.
            if (value != "auto" && value != "light" && value != "dark") {
                return null
            }
            // A failed write also returns null, so callers can tell success from failure but not
            // which check failed.
            if (!setSetting("appearance", value)) {
                return null
            }
            return value
        }

        // -------------------------------------------------------------------------------------
        // api_settings："main" / "status" / "memory"
        // -------------------------------------------------------------------------------------

        fun getApiSetting(id: String): String? {
            // Reads the settings text for one id. An error or no row gives null.
            val res = db.query("SELECT settings FROM api_settings WHERE id = ?", _uA<Any>(id))
            val rows = res.rows
            if (res.error != null || rows == null || rows.length == 0) {
                return null
            }
            return rows[0][0] as String?
        }

        fun insertApiSetting(id: String, settings: String?) {
            // A null settings argument is stored as an empty string, not as SQL NULL.
            db.run("INSERT OR REPLACE INTO api_settings (id, settings) VALUES (?, ?)", _uA<Any>(id, settings ?: ""))
        }

        fun deleteApiSetting(id: String) {
            db.run("DELETE FROM api_settings WHERE id = ?", _uA<Any>(id))
        }

        // -------------------------------------------------------------------------------------
        // wallpapers：id 为主题 "light" / "dark"
        // -------------------------------------------------------------------------------------

        /**
         * 所有已保存的壁纸
         */
        val wallpapers: UTSArray<Wallpaper>
            get() {
                val list = _uA<Wallpaper>()
                // No ORDER BY is given, so the list comes in whatever order SQLite returns the
                // rows. On error the list is empty.
                val res = db.query("SELECT id, type, data FROM wallpapers", _uA<Any>())
                val rows = res.rows
                if (res.error != null || rows == null) {
                    return list
                }
                for (row in rows) {
                    // The id cell is cast as non-null text, while NULL type and data cells become
                    // empty strings.
                    list.push(Wallpaper(row[0] as String, (row[1] as String?) ?: "", (row[2] as String?) ?: ""))
                }
                return list
            }

        fun getWallpaper(id: String): Wallpaper? {
            // Uses the same row mapping as wallpapers, limited to one theme id; an error or no row
            // gives null.
            val res = db.query("SELECT id, type, data FROM wallpapers WHERE id = ?", _uA<Any>(id))
            val rows = res.rows
            if (res.error != null || rows == null || rows.length == 0) {
                return null
            }
            val row = rows[0]
            return Wallpaper(row[0] as String, (row[1] as String?) ?: "", (row[2] as String?) ?: "")
        }

        fun saveWallpaper(id: String, type: String, data: String): Boolean {
            // Saving a theme id again overwrites its type and data whenever the id hits a
            // unique-key conflict.
            val res = db.run("INSERT OR REPLACE INTO wallpapers (id, type, data) VALUES (?, ?, ?)", _uA<Any>(id, type, data))
            return res.error == null
        }

        fun deleteWallpaper(id: String): Boolean {
            val res = db.run("DELETE FROM wallpapers WHERE id = ?", _uA<Any>(id))
            return res.error == null
        }

        // -------------------------------------------------------------------------------------
        // hub：角色与角色分组、身份、联系人、单聊设置、群聊、拉黑、用户状态、视频头像、火苗
        // -------------------------------------------------------------------------------------

        private fun cellString(v: Any?): String {
            // Turns any cell into text: null gives "", and any other value uses its toString.
            return v?.toString() ?: ""
        }

        private fun cellNumber(v: Any?): Number {
            // Numbers pass through unchanged. Text is parsed as a Double, and null or unparsable
            // text gives 0. For example, "12" becomes 12.0 and "abc" becomes 0.
            if (v is Number) {
                return v
            }
            val s = v?.toString() ?: ""
            return s.toDoubleOrNull() ?: 0
        }

        private fun cellBoolean(v: Any?): Boolean {
            // A value is true when its integer part is non-zero. For example, 1 gives true, "0"
            // gives false, and 0.5 gives false after toInt.
            return cellNumber(v).toInt() != 0
        }

        /**
         * character_groups 表（角色分组没有建表闭包），没有默认分组时放入默认分组
         */
        fun createCharacterGroupsTable(): SQLiteResult {
            val cols = io.dcloud.uts.UTSJSONObject()
            cols.set("id", "TEXT PRIMARY KEY")
            cols.set("name", "TEXT")
            cols.set("sortOrder", "INTEGER")
            cols.set("isDefault", "INTEGER")
            cols.set("canInteract", "INTEGER")
            // The table is created first so that the count query below has a table to read.
            val created = db.createTable("character_groups", cols)
            val res = db.query("SELECT COUNT(*) FROM character_groups WHERE isDefault = 1", _uA<Any>())
            val rows = res.rows
            // The default group is inserted only when the count query returned a row and that
            // count is 0; if the query gave no rows, nothing is inserted. The method returns the
            // createTable result, not the insert's result.
            if (rows != null && rows.length.toInt() > 0 && cellNumber(rows[0][0]).toInt() == 0) {
                // The fixed id "default" with isDefault 1 is what getDefaultCharacterGroupId finds
                // first. Its fallback for an empty table is the same literal id.
                db.run("INSERT OR REPLACE INTO character_groups (id, name, sortOrder, isDefault, canInteract) VALUES (?, ?, ?, ?, ?)", _uA<Any>("default", "我的好友", 0, 1, 1))
            }
            return created
        }

        fun getCharacterGroups(): UTSArray<CharacterGroup> {
            val list = _uA<CharacterGroup>()
            // Rows are sorted by sortOrder, with rowid breaking ties; the 1/0 integers become
            // Booleans through cellBoolean.
            val res = db.query("SELECT id, name, sortOrder, isDefault, canInteract FROM character_groups ORDER BY sortOrder, rowid", _uA<Any>())
            val rows = res.rows ?: return list
            for (row in rows) {
                list.push(CharacterGroup(cellString(row[0]), cellString(row[1]), cellNumber(row[2]), cellBoolean(row[3]), cellBoolean(row[4])))
            }
            return list
        }

        /**
         * 默认分组的 id
         */
        fun getDefaultCharacterGroupId(): String {
            // Lookup order: the first group flagged isDefault, otherwise the first group in sort
            // order, otherwise the literal "default" when the table is empty.
            val groups = getCharacterGroups()
            for (g in groups) {
                if (g.isDefault) {
                    return g.id
                }
            }
            return if (groups.length.toInt() > 0) groups[0].id else "default"
        }

        /**
         * 新建角色分组（排在最后），返回新分组
         */
        fun insertCharacterGroup(name: String): CharacterGroup? {
            // COALESCE turns the NULL maximum of an empty table into 0, so the first new group
            // gets sortOrder 1; with a current maximum of 3, the new group gets 4.
            val orderRes = db.query("SELECT COALESCE(MAX(sortOrder), 0) FROM character_groups", _uA<Any>())
            val order = cellNumber(orderRes.rows?.get(0)?.get(0)).toInt() + 1
            // The id is "g", followed by the current time in milliseconds and four random
            // characters. New groups are never the default and are created with canInteract true.
            val group = CharacterGroup("g" + io.dcloud.uts.Date.now().toLong().toString() + generateRandomString(4), name, order, false, true)
            val res = db.run("INSERT INTO character_groups (id, name, sortOrder, isDefault, canInteract) VALUES (?, ?, ?, ?, ?)", _uA<Any>(group.id, name, order, 0, 1))
            // id is TEXT PRIMARY KEY and this is a plain INSERT, so an id clash makes it fail
            // instead of replacing; the method then returns null.
            return if (res.error == null) group else null
        }

        /**
         * This column list is shared by queryCharacters, the index positions in characterFromRow
         * and the values in saveCharacterRow, so reordering it changes what every row index means.
         */
        private val CHARACTER_COLUMNS = "id, name, bio, greetings, voiceId, voiceSpeed, languageBoost, avatarUrl, color, groupId, lastMomentTime"

        private fun characterFromRow(row: UTSArray<Any>): Character {
            // Index 3 holds greetings stored as JSON text. An empty cell or a failed parse yields
            // an empty greetings array.
            val greetingsText = cellString(row[3])
            var greetings: UTSArray<Greeting>? = null
            if (greetingsText != "") {
                greetings = io.dcloud.uts.JSON.parseType<UTSArray<Greeting>>(greetingsText, DBCompanionGetCharactersLambdaInlinedParseTypeDefaultClosure7x1().type)
            }
            // Arguments follow the order of CHARACTER_COLUMNS: voiceSpeed (5) and lastMomentTime
            // (10) are numbers, and every other column is text.
            return Character(cellString(row[0]), cellString(row[1]), cellString(row[2]), greetings ?: _uA<Greeting>(), cellString(row[4]), cellNumber(row[5]), cellString(row[6]), cellString(row[7]), cellString(row[8]), cellString(row[9]), cellNumber(row[10]))
        }

        private fun queryCharacters(where: String, params: UTSArray<Any>): UTSArray<Character> {
            val list = _uA<Character>()
            // where is appended right after the table name, so it must begin with a space and pass
            // its values through params; results always come in rowid order.
            val res = db.query("SELECT " + CHARACTER_COLUMNS + " FROM characters" + where + " ORDER BY rowid", params)
            val rows = res.rows ?: return list
            for (row in rows) {
                list.push(characterFromRow(row))
            }
            return list
        }

        fun getCharacters(): UTSArray<Character> {
            return queryCharacters("", _uA<Any>())
        }

        fun getCharactersByGroup(groupId: String): UTSArray<Character> {
            // 分组已不存在的角色归入默认分组
            if (groupId == getDefaultCharacterGroupId()) {
                // Example: if the default id is "default", a character whose groupId is "" is
                // listed here, and so is one whose group "g123" has been deleted, alongside the
                // characters in "default".
                return queryCharacters(" WHERE groupId = ? OR groupId = '' OR groupId NOT IN (SELECT id FROM character_groups)", _uA<Any>(groupId))
            }
            return queryCharacters(" WHERE groupId = ?", _uA<Any>(groupId))
        }

        fun getCharactersById(ids: UTSArray<String>): UTSArray<Character> {
            val list = _uA<Character>()
            // Runs one query per id and keeps the order of ids. Unknown ids are skipped, so the
            // result can be shorter than the input.
            for (id in ids) {
                val c = getCharacter(id)
                if (c != null) {
                    list.push(c)
                }
            }
            return list
        }

        fun getCharacter(id: String): Character? {
            // When several rows match, the one with the lowest rowid is returned;
            // getCharacterByName does the same.
            val list = queryCharacters(" WHERE id = ?", _uA<Any>(id))
            return if (list.length.toInt() > 0) list[0] else null
        }

        fun getCharacterByName(name: String): Character? {
            val list = queryCharacters(" WHERE name = ?", _uA<Any>(name))
            return if (list.length.toInt() > 0) list[0] else null
        }

        /**
         * 插入或替换角色
         */
        fun saveCharacterRow(c: Character): Boolean {
            // Greetings are written back as JSON text so that characterFromRow can parse them, and
            // the values are listed in CHARACTER_COLUMNS order.
            val res = db.run("INSERT OR REPLACE INTO characters (" + CHARACTER_COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", _uA<Any>(c.id, c.name, c.bio, io.dcloud.uts.JSON.stringify(c.greetings), c.voiceId, c.voiceSpeed, c.languageBoost, c.avatarUrl, c.color, c.groupId, c.lastMomentTime))
            return res.error == null
        }

        fun deleteCharacterRow(id: String): Boolean {
            val res = db.run("DELETE FROM characters WHERE id = ?", _uA<Any>(id))
            return res.error == null
        }

        private fun personaFromRow(row: UTSArray<Any>): Persona {
            // Indices follow PERSONA_COLUMNS. isDefault (7) is the only Boolean; voiceSpeed,
            // createdAt and updatedAt are numbers.
            return Persona(cellString(row[0]), cellString(row[1]), cellString(row[2]), cellString(row[3]), cellString(row[4]), cellNumber(row[5]), cellString(row[6]), cellBoolean(row[7]), cellNumber(row[8]), cellNumber(row[9]))
        }

        private val PERSONA_COLUMNS = "id, name, description, avatarUrl, voiceId, voiceSpeed, voiceSetting, isDefault, createdAt, updatedAt"

        /**
         * 所有身份（按创建顺序）
         */
        val personas: UTSArray<Persona>
            @JvmName("personasValue")
            get() {
                return getPersonas()
            }

        fun getPersonas(): UTSArray<Persona> {
            val list = _uA<Persona>()
            // Rows are ordered by createdAt, with rowid breaking ties.
            val res = db.query("SELECT " + PERSONA_COLUMNS + " FROM personas ORDER BY createdAt, rowid", _uA<Any>())
            val rows = res.rows ?: return list
            for (row in rows) {
                list.push(personaFromRow(row))
            }
            return list
        }

        fun getPersona(id: String): Persona? {
            val res = db.query("SELECT " + PERSONA_COLUMNS + " FROM personas WHERE id = ?", _uA<Any>(id))
            val rows = res.rows
            // This does not check res.error; an error that leaves rows null gives null, just as a
            // missing persona does.
            if (rows == null || rows.length.toInt() == 0) {
                return null
            }
            return personaFromRow(rows[0])
        }

        fun savePersonaRow(p: Persona): Boolean {
            // isDefault is stored as 1 or 0 to match cellBoolean on read.
            val res = db.run("INSERT OR REPLACE INTO personas (" + PERSONA_COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", _uA<Any>(p.id, p.name, p.description, p.avatarUrl, p.voiceId, p.voiceSpeed, p.voiceSetting, if (p.isDefault) 1 else 0, p.createdAt, p.updatedAt))
            return res.error == null
        }

        fun deletePersonaRow(id: String): Boolean {
            val res = db.run("DELETE FROM personas WHERE id = ?", _uA<Any>(id))
            // Returns false both on an error and when no persona had that id, because changes must
            // be above 0.
            return res.error == null && (res.changes ?: 0).toInt() > 0
        }

        /**
         * 联系人（对话）：contacts 表只记 id（单聊为角色 id，群聊为群 id）
         */
        fun existsContact(id: String): Boolean {
            val res = db.query("SELECT id FROM contacts WHERE id = ?", _uA<Any>(id))
            val rows = res.rows
            return rows != null && rows.length.toInt() > 0
        }

        fun getContactIds(): UTSArray<String> {
            val list = _uA<String>()
            // Ordered by rowid; getContacts keeps this order for the conversation list.
            val res = db.query("SELECT id FROM contacts ORDER BY rowid", _uA<Any>())
            val rows = res.rows ?: return list
            for (row in rows) {
                list.push(cellString(row[0]))
            }
            return list
        }

        fun insertContact(id: String): Boolean {
            // A repeat insert that hits a uniqueness conflict is skipped instead of failing, and
            // the call still returns true.
            val res = db.run("INSERT OR IGNORE INTO contacts (id) VALUES (?)", _uA<Any>(id))
            return res.error == null
        }

        fun deleteContact(id: String): Boolean {
            val res = db.run("DELETE FROM contacts WHERE id = ?", _uA<Any>(id))
            return res.error == null
        }

        /**
         * 删除一个对话的全部消息（聊天记录、已读位置）
         */
        fun deleteContactMessages(contactId: String): Boolean {
            val res = db.run("DELETE FROM chat_messages WHERE contactId = ?", _uA<Any>(contactId))
            // The last_read row, whose characterId column holds the contact id, is removed too,
            // but only the chat_messages delete decides the return value.
            db.run("DELETE FROM last_read WHERE characterId = ?", _uA<Any>(contactId))
            return res.error == null
        }

        /**
         * 单聊/群聊设置行（chat_settings，id = chatId）
         */
        fun getChatSettingRow(chatId: String): ChatSetting? {
            // Looked up by chatId. saveChatSettingRow writes the chat id into both id and chatId.
            val res = db.query("SELECT id, chatId, settings, timestamp FROM chat_settings WHERE chatId = ?", _uA<Any>(chatId))
            val rows = res.rows
            if (rows == null || rows.length.toInt() == 0) {
                return null
            }
            val row = rows[0]
            return ChatSetting(cellString(row[0]), cellString(row[1]), cellString(row[2]), cellNumber(row[3]))
        }

        fun saveChatSettingRow(chatId: String, settings: String): Boolean {
            // The timestamp is the time of the save and is not taken from the settings text.
            val res = db.run("INSERT OR REPLACE INTO chat_settings (id, chatId, settings, timestamp) VALUES (?, ?, ?, ?)", _uA<Any>(chatId, chatId, settings, io.dcloud.uts.Date.now()))
            return res.error == null
        }

        fun deleteChatSettingRow(chatId: String): Boolean {
            val res = db.run("DELETE FROM chat_settings WHERE chatId = ?", _uA<Any>(chatId))
            return res.error == null
        }

        /**
         * 群聊（group_chats，members 为成员角色 id 的 JSON 数组）
         */
        internal fun getGroupChatRow(id: String): GroupChat? {
            // members is returned as the raw JSON text and is not parsed here.
            val res = db.query("SELECT id, name, description, members, createdAt, updatedAt FROM group_chats WHERE id = ?", _uA<Any>(id))
            val rows = res.rows
            if (rows == null || rows.length.toInt() == 0) {
                return null
            }
            val row = rows[0]
            return GroupChat(cellString(row[0]), cellString(row[1]), cellString(row[2]), cellString(row[3]), cellNumber(row[4]), cellNumber(row[5]))
        }

        internal fun saveGroupChatRow(g: GroupChat): Boolean {
            // members is written back as text without change, so callers must pass it already
            // serialised.
            val res = db.run("INSERT OR REPLACE INTO group_chats (id, name, description, members, createdAt, updatedAt) VALUES (?, ?, ?, ?, ?, ?)", _uA<Any>(g.id, g.name, g.description, g.members, g.createdAt, g.updatedAt))
            return res.error == null
        }

        fun deleteGroupChatRow(id: String): Boolean {
            val res = db.run("DELETE FROM group_chats WHERE id = ?", _uA<Any>(id))
            return res.error == null
        }

        /**
         * 拉黑记录（未解除的）
         */
        fun isBlockedRow(blockerId: String, blockedId: String): Boolean {
            // A row counts as a block while unblocked is 0 or NULL; any other value leaves the row
            // out.
            val res = db.query("SELECT id FROM black_list WHERE blockerId = ? AND blockedId = ? AND (unblocked = 0 OR unblocked IS NULL)", _uA<Any>(blockerId, blockedId))
            val rows = res.rows
            return rows != null && rows.length.toInt() > 0
        }

        /**
         * 用户状态（user_status，id = chatId）
         */
        fun getUserStatusRow(chatId: String): UserStatus? {
            // enabled is read through cellBoolean, and the timestamp through cellNumber.
            val res = db.query("SELECT id, chatId, enabled, status, customContent, timestamp FROM user_status WHERE chatId = ?", _uA<Any>(chatId))
            val rows = res.rows
            if (rows == null || rows.length.toInt() == 0) {
                return null
            }
            val row = rows[0]
            return UserStatus(cellString(row[0]), cellString(row[1]), cellBoolean(row[2]), cellString(row[3]), cellString(row[4]), cellNumber(row[5]))
        }

        fun saveUserStatusRow(s: UserStatus): Boolean {
            // enabled is stored as 1 or 0 to match cellBoolean on read.
            val res = db.run("INSERT OR REPLACE INTO user_status (id, chatId, enabled, status, customContent, timestamp) VALUES (?, ?, ?, ?, ?, ?)", _uA<Any>(s.id, s.chatId, if (s.enabled) 1 else 0, s.status, s.customContent, s.timestamp))
            return res.error == null
        }

        /**
         * 视频通话头像（video_avatar_settings，id = characterId）
         */
        fun getVideoAvatarSettingRow(characterId: String): VideoAvatarSetting? {
            val res = db.query("SELECT id, characterId, characterAvatar, userAvatar, timestamp FROM video_avatar_settings WHERE characterId = ?", _uA<Any>(characterId))
            val rows = res.rows
            if (rows == null || rows.length.toInt() == 0) {
                return null
            }
            val row = rows[0]
            return VideoAvatarSetting(cellString(row[0]), cellString(row[1]), cellString(row[2]), cellString(row[3]), cellNumber(row[4]))
        }

        fun saveVideoAvatarSettingRow(s: VideoAvatarSetting): Boolean {
            val res = db.run("INSERT OR REPLACE INTO video_avatar_settings (id, characterId, characterAvatar, userAvatar, timestamp) VALUES (?, ?, ?, ?, ?)", _uA<Any>(s.id, s.characterId, s.characterAvatar, s.userAvatar, s.timestamp))
            return res.error == null
        }

        /**
         * 角色最近聊天时间（character_status，id = characterId）
         */
        fun setCharacterLastChatTime(characterId: String, time: Number): Boolean {
            // Updates first. If no row changed, it inserts a new row keyed by characterId with
            // empty status, activity and location, and with lastUpdate set to the same time.
            val res = db.run("UPDATE character_status SET lastChatTime = ? WHERE characterId = ?", _uA<Any>(time, characterId))
            if (res.error == null && (res.changes ?: 0).toInt() > 0) {
                return true
            }
            val ins = db.run("INSERT OR REPLACE INTO character_status (id, characterId, status, activity, location, lastUpdate, lastChatTime) VALUES (?, ?, ?, ?, ?, ?, ?)", _uA<Any>(characterId, characterId, "", "", "", time, time))
            return ins.error == null
        }

        fun deleteCharacterStatus(characterId: String) {
            db.run("DELETE FROM character_status WHERE characterId = ?", _uA<Any>(characterId))
        }

        /**
         * 聊天火苗（chat_streak_flames，id = characterId）
         */
        fun getChatStreakFlame(characterId: String): ChatStreakFlame? {
            // Returns null when the character has no streak row; streakDays and both times are
            // numbers.
            val res = db.query("SELECT id, characterId, streakDays, lastInteractionTime, flameStatus, lastStatusChangeTime FROM chat_streak_flames WHERE characterId = ?", _uA<Any>(characterId))
            val rows = res.rows
            if (rows == null || rows.length.toInt() == 0) {
                return null
            }
            val row = rows[0]
            return ChatStreakFlame(cellString(row[0]), cellString(row[1]), cellNumber(row[2]), cellNumber(row[3]), cellString(row[4]), cellNumber(row[5]))
        }

        fun insertChatStreakFlame(flame: ChatStreakFlame) {
            db.run("INSERT OR REPLACE INTO chat_streak_flames (id, characterId, streakDays, lastInteractionTime, flameStatus, lastStatusChangeTime) VALUES (?, ?, ?, ?, ?, ?)", _uA<Any>(flame.id, flame.characterId, flame.streakDays, flame.lastInteractionTime, flame.flameStatus, flame.lastStatusChangeTime))
        }

        fun deleteChatStreakFlame(characterId: String) {
            db.run("DELETE FROM chat_streak_flames WHERE characterId = ?", _uA<Any>(characterId))
        }

        // -------------------------------------------------------------------------------------
        // settings：钱包明细（wallet_transactions，新的在前）
        // -------------------------------------------------------------------------------------

        fun getWalletTransactions(): UTSArray<WalletTransaction> {
            val list = _uA<WalletTransaction>()
            // Newest first, with id descending among rows that share a timestamp. id and amount
            // are numbers, so cellNumber is used for both.
            val res = db.query("SELECT id, type, amount, description, characterId, timestamp, relatedMessageId FROM wallet_transactions ORDER BY timestamp DESC, id DESC", _uA<Any>())
            val rows = res.rows ?: return list
            for (row in rows) {
                list.push(WalletTransaction(cellNumber(row[0]), cellString(row[1]), cellNumber(row[2]), cellString(row[3]), cellString(row[4]), cellNumber(row[5]), cellString(row[6])))
            }
            return list
        }

        // -------------------------------------------------------------------------------------
        // moments：朋友圈动态、点赞、评论、朋友圈设置（用户昵称、头像、封面）
        // -------------------------------------------------------------------------------------

        private val MOMENT_COLUMNS = "id, authorId, nickname, avatar, text, images, location, mentions, timestamp, visibility, visibleGroups"

        /**
         * The cells hold JSON arrays of strings; an empty cell or a failed parse gives an empty
         * array. The TypeToken carries the element type that parseType needs.
         */
        private fun stringArrayCell(v: Any?, token: io.dcloud.uts.gson.reflect.TypeToken<UTSArray<String>>): UTSArray<String> {
            val text = cellString(v)
            if (text == "") {
                return _uA<String>()
            }
            return io.dcloud.uts.JSON.parseType<UTSArray<String>>(text, token.type) ?: _uA<String>()
        }

        private fun momentFromRow(row: UTSArray<Any>): Moment {
            // Indices follow MOMENT_COLUMNS: images (5), mentions (7) and visibleGroups (10) are
            // parsed as string arrays, and id and timestamp as numbers.
            return Moment(cellNumber(row[0]), cellString(row[1]), cellString(row[2]), cellString(row[3]), cellString(row[4]), stringArrayCell(row[5], DBCompanionGetLimitMomentsLambdaInlinedParseArrayTypeClosure26x1()), cellString(row[6]), stringArrayCell(row[7], DBCompanionGetLimitMomentsLambdaInlinedParseArrayTypeClosure26x2()), cellNumber(row[8]), cellString(row[9]), stringArrayCell(row[10], DBCompanionGetLimitMomentsLambdaInlinedParseArrayTypeClosure26x3()))
        }

        private fun queryMoments(where: String, params: UTSArray<Any>): UTSArray<Moment> {
            val list = _uA<Moment>()
            // There is no built-in ORDER BY, so callers put any ordering inside where.
            val res = db.query("SELECT " + MOMENT_COLUMNS + " FROM moments" + where, params)
            val rows = res.rows ?: return list
            for (row in rows) {
                list.push(momentFromRow(row))
            }
            return list
        }

        /**
         * 最新的 limit 条动态（新的在前）
         */
        fun getLimitMoments(limit: Number): UTSArray<Moment> {
            // For example, limit 20 returns the 20 rows with the highest timestamps, ordered by id
            // descending among equal times; limit is bound as an Int.
            return queryMoments(" ORDER BY timestamp DESC, id DESC LIMIT ?", _uA<Any>(limit.toInt()))
        }

        fun getMoment(id: Number): Moment? {
            // The id is bound as a Long, as moment ids are throughout this section.
            val list = queryMoments(" WHERE id = ?", _uA<Any>(id.toLong()))
            return if (list.length > 0) list[0] else null
        }

        /**
         * 保存动态及其位置、提及、可见范围记录
         */
        fun insertMoment(m: Moment): Boolean {
            // The arrays are stored as JSON text, and id and timestamp as Long.
            val res = db.run("INSERT OR REPLACE INTO moments (" + MOMENT_COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", _uA<Any>(m.id.toLong(), m.authorId, m.nickname, m.avatar, m.text, io.dcloud.uts.JSON.stringify(m.images), m.location, io.dcloud.uts.JSON.stringify(m.mentions), m.timestamp.toLong(), m.visibility, io.dcloud.uts.JSON.stringify(m.visibleGroups)))
            // The side tables are written only after the moment row has been saved. Their own
            // results are not checked and do not affect the return value.
            if (res.error != null) {
                return false
            }
            if (m.location != "") {
                // Latitude and longitude are written as 0; only the location name comes from the
                // moment.
                db.run("INSERT OR REPLACE INTO moment_locations (momentId, locationName, latitude, longitude, timestamp) VALUES (?, ?, ?, ?, ?)", _uA<Any>(m.id.toLong(), m.location, 0, 0, m.timestamp.toLong()))
            }
            // Writes one moment_mentions row per mentioned character id, each marked unread with
            // isRead 0.
            for (characterId in m.mentions) {
                db.run("INSERT OR REPLACE INTO moment_mentions (momentId, mentionedCharacterId, timestamp, isRead) VALUES (?, ?, ?, ?)", _uA<Any>(m.id.toLong(), characterId, m.timestamp.toLong(), 0))
            }
            // The visibility data is written both here and in the moment row itself.
            db.run("INSERT OR REPLACE INTO moment_visibilities (momentId, visibility, visibleGroups, timestamp) VALUES (?, ?, ?, ?)", _uA<Any>(m.id.toLong(), m.visibility, io.dcloud.uts.JSON.stringify(m.visibleGroups), m.timestamp.toLong()))
            return true
        }

        /**
         * 删除动态及其点赞、评论、位置、提及、可见范围记录
         */
        fun deleteMomentRows(id: Number): Boolean {
            val momentId = id.toLong()
            // The moment row is deleted first and its result alone decides the return; the
            // dependent deletes below always run and are not checked.
            val res = db.run("DELETE FROM moments WHERE id = ?", _uA<Any>(momentId))
            db.run("DELETE FROM moment_comments WHERE momentId = ?", _uA<Any>(momentId))
            db.run("DELETE FROM moment_likes WHERE momentId = ?", _uA<Any>(momentId))
            db.run("DELETE FROM moment_locations WHERE momentId = ?", _uA<Any>(momentId))
            db.run("DELETE FROM moment_mentions WHERE momentId = ?", _uA<Any>(momentId))
            db.run("DELETE FROM moment_visibilities WHERE momentId = ?", _uA<Any>(momentId))
            return res.error == null
        }

        /**
         * 一条动态的评论（按时间先后）
         */
        fun getMomentComments(momentId: Number): UTSArray<MomentComment> {
            val list = _uA<MomentComment>()
            // momentId is bound as a Long, and comments come oldest first with rowid breaking
            // ties.
            val res = db.query("SELECT id, momentId, authorId, nickname, avatar, text, timestamp, replyTo FROM moment_comments WHERE momentId = ? ORDER BY timestamp, rowid", _uA<Any>(momentId.toLong()))
            val rows = res.rows ?: return list
            for (row in rows) {
                list.push(MomentComment(cellString(row[0]), cellNumber(row[1]), cellString(row[2]), cellString(row[3]), cellString(row[4]), cellString(row[5]), cellNumber(row[6]), cellString(row[7])))
            }
            return list
        }

        fun insertMomentComment(c: MomentComment): Boolean {
            // momentId and timestamp are converted with toLong before binding, the same as in
            // insertMoment.
            val res = db.run("INSERT OR REPLACE INTO moment_comments (id, momentId, authorId, nickname, avatar, text, timestamp, replyTo) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", _uA<Any>(c.id, c.momentId.toLong(), c.authorId, c.nickname, c.avatar, c.text, c.timestamp.toLong(), c.replyTo))
            return res.error == null
        }

        fun deleteMomentCommentRow(id: String): Boolean {
            val res = db.run("DELETE FROM moment_comments WHERE id = ?", _uA<Any>(id))
            // Returns false when no comment had that id.
            return res.error == null && (res.changes ?: 0).toInt() > 0
        }

        /**
         * moment_likes 表（点赞没有建表闭包）
         */
        fun createMomentLikesTable(): SQLiteResult {
            val cols = io.dcloud.uts.UTSJSONObject()
            cols.set("momentId", "INTEGER")
            cols.set("authorId", "TEXT")
            cols.set("characterId", "TEXT")
            cols.set("name", "TEXT")
            cols.set("timestamp", "INTEGER")
            // No primary key is declared, so the table alone does not stop duplicate likes;
            // insertMomentLike removes the author's earlier like before inserting.
            return db.createTable("moment_likes", cols)
        }

        /**
         * 一条动态的点赞（按时间先后）
         */
        fun getMomentLikes(momentId: Number): UTSArray<MomentLike> {
            val list = _uA<MomentLike>()
            // Likes come oldest first, with rowid breaking ties.
            val res = db.query("SELECT momentId, authorId, characterId, name, timestamp FROM moment_likes WHERE momentId = ? ORDER BY timestamp, rowid", _uA<Any>(momentId.toLong()))
            val rows = res.rows ?: return list
            for (row in rows) {
                list.push(MomentLike(cellNumber(row[0]), cellString(row[1]), cellString(row[2]), cellString(row[3]), cellNumber(row[4])))
            }
            return list
        }

        fun insertMomentLike(like: MomentLike): Boolean {
            // The author's existing like on this moment is deleted first, so repeated calls for
            // the same author and moment leave one row; the delete's result is not checked.
            db.run("DELETE FROM moment_likes WHERE momentId = ? AND authorId = ?", _uA<Any>(like.momentId.toLong(), like.authorId))
            val res = db.run("INSERT INTO moment_likes (momentId, authorId, characterId, name, timestamp) VALUES (?, ?, ?, ?, ?)", _uA<Any>(like.momentId.toLong(), like.authorId, like.characterId, like.name, like.timestamp.toLong()))
            return res.error == null
        }

        fun deleteMomentLike(momentId: Number, authorId: String): Boolean {
            val res = db.run("DELETE FROM moment_likes WHERE momentId = ? AND authorId = ?", _uA<Any>(momentId.toLong(), authorId))
            // Returns false when that author had no like on the moment.
            return res.error == null && (res.changes ?: 0).toInt() > 0
        }

        /**
         * 朋友圈设置（settingType 为 "username" / "avatarImage" / "coverImage"，id 与 settingType 相同）
         */
        fun getMomentsSetting(type: String): MomentsSetting? {
            // Looked up by settingType; returns the first matching row, or null when there is
            // none.
            val res = db.query("SELECT id, settingType, settingValue, timestamp FROM moments_settings WHERE settingType = ?", _uA<Any>(type))
            val rows = res.rows
            if (rows == null || rows.length == 0) {
                return null
            }
            val row = rows[0]
            return MomentsSetting(cellString(row[0]), cellString(row[1]), cellString(row[2]), cellNumber(row[3]))
        }

        fun saveMomentsSetting(type: String, value: String): Boolean {
            // The type is written as both id and settingType, and the timestamp is the current
            // time.
            val res = db.run("INSERT OR REPLACE INTO moments_settings (id, settingType, settingValue, timestamp) VALUES (?, ?, ?, ?)", _uA<Any>(type, type, value, io.dcloud.uts.Date.now().toLong()))
            return res.error == null
        }

        /**
         * 角色最近一次发动态的时间
         */
        fun setCharacterLastMomentTime(characterId: String, time: Number): Boolean {
            // Only updates an existing character. When no row matches nothing is written, yet the
            // call still returns true.
            val res = db.run("UPDATE characters SET lastMomentTime = ? WHERE id = ?", _uA<Any>(time.toLong(), characterId))
            return res.error == null
        }

        /**
         * 世界书条目的内容：全局条目和 ids 里的条目
         */
        fun getWorldbookContents(ids: UTSArray<Number>): UTSArray<String> {
            val list = _uA<String>()
            // Every entry is read and filtered here: an entry is kept when isGlobal is set or when
            // its id is in ids.
            val res = db.query("SELECT id, title, content, isGlobal FROM worldbooks ORDER BY id", _uA<Any>())
            val rows = res.rows ?: return list
            for (row in rows) {
                if (!cellBoolean(row[3]) && !ids.includes(cellNumber(row[0]))) {
                    continue
                }
                val title = cellString(row[1])
                val content = cellString(row[2])
                // Empty contents are dropped, and a title is joined to its content with a
                // full-width colon. For example, title "Town" with content "Rainy" gives
                // "Town：Rainy", while an untitled entry gives just its content.
                if (content != "") {
                    list.push(if (title != "") title + "：" + content else content)
                }
            }
            return list
        }

        // -------------------------------------------------------------------------------------
        // 对话（convo）：chat_messages、last_read、wallet_*、sound_settings、
        // cross_app_timeline
        // -------------------------------------------------------------------------------------

        /**
         * 保存一条消息（插入或替换）；messageData 为 Message.toJSON() 的文本
         */
        fun saveChatMessage(message: Message): Boolean {
            // The reply's id goes into originalMessageId, or "" when there is no reply. The whole
            // message is also kept as JSON in messageData, which is the only column
            // getChatMessagesWhere reads back.
            val res = db.run("INSERT OR REPLACE INTO chat_messages (id, contactId, characterId, type, sender, timestamp, originalMessageId, messageData) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", _uA<Any>(message.id, message.contactId, message.characterId, message.type, message.sender, message.timestamp, message.reply?.id ?: "", io.dcloud.uts.JSON.stringify(message.toJSON())))
            return res.error == null
        }

        fun deleteChatMessage(id: String): Boolean {
            val res = db.run("DELETE FROM chat_messages WHERE id = ?", _uA<Any>(id))
            return res.error == null
        }

        /**
         * 按条件取消息（where 为本文件调用方给出的固定条件，值走参数），按时间倒序，offset 起最多 limit 条
         */
        fun getChatMessagesWhere(where: String, args: UTSArray<Any>, limit: Number, offset: Number): UTSArray<Message> {
            val list = _uA<Message>()
            val params = _uA<Any>()
            // Parameter order matters: the where values come first, then limit and offset for the
            // two trailing placeholders. For example, limit 20 with offset 40 gives the third page
            // of 20 messages, newest first.
            for (a in args) {
                params.push(a)
            }
            params.push(limit)
            params.push(offset)
            val res = db.query("SELECT messageData FROM chat_messages WHERE " + where + " ORDER BY timestamp DESC, rowid DESC LIMIT ? OFFSET ?", params)
            val rows = res.rows
            if (res.error != null || rows == null) {
                return list
            }
            for (row in rows) {
                // Only messageData is read. A row whose JSON does not parse is passed on as null,
                // and any row for which getMessageFromJson returns null is skipped.
                val json = io.dcloud.uts.JSON.parseObject(row[0] as String)
                val msg = Message.getMessageFromJson(if (json != null) typedOrderDetails(json) else null)
                if (msg != null) {
                    list.push(msg)
                }
            }
            return list
        }

        fun countChatMessagesWhere(where: String, args: UTSArray<Any>): Number {
            // Follows the same where and args rules as getChatMessagesWhere but without paging;
            // the count is narrowed to Int.
            val res = db.query("SELECT COUNT(*) FROM chat_messages WHERE " + where, args)
            val rows = res.rows
            if (res.error != null || rows == null || rows.length == 0) {
                return 0
            }
            return (rows[0][0] as Number).toInt()
        }

        /**
         * 最后一次阅读时间（没有记录为 0）
         */
        fun getLastRead(contactId: String): Number {
            // The last_read table keys its rows by the characterId column, which holds the contact
            // id here.
            val res = db.query("SELECT timestamp FROM last_read WHERE characterId = ?", _uA<Any>(contactId))
            val rows = res.rows
            if (res.error != null || rows == null || rows.length == 0) {
                return 0
            }
            // The stored time is returned as a Long, and a missing row gives 0, so every message
            // counts as newer than the last read.
            return (rows[0][0] as Number).toLong()
        }

        fun setLastRead(contactId: String, timestamp: Number): Boolean {
            val res = db.run("INSERT OR REPLACE INTO last_read (characterId, timestamp) VALUES (?, ?)", _uA<Any>(contactId, timestamp))
            return res.error == null
        }

        /**
         * 钱包余额（单行 id = "main"，没有记录为 0）
         */
        fun getWalletBalance(): Number {
            // The balance lives in a single row with id "main"; a missing row or a failed read
            // gives 0.
            val res = db.query("SELECT balance FROM wallet_balances WHERE id = ?", _uA<Any>("main"))
            val rows = res.rows
            if (res.error != null || rows == null || rows.length == 0) {
                return 0
            }
            return (rows[0][0] as Number).toDouble()
        }

        fun setWalletBalance(balance: Number): Boolean {
            // Overwrites the "main" row with the new balance and the current time; the amount is
            // not added to the old balance.
            val res = db.run("INSERT OR REPLACE INTO wallet_balances (id, balance, timestamp) VALUES (?, ?, ?)", _uA<Any>("main", balance, io.dcloud.uts.Date.now()))
            return res.error == null
        }

        fun insertWalletTransaction(type: String, amount: Number, description: String, characterId: String, relatedMessageId: String): Boolean {
            // The id column is not written, and the timestamp is taken at the time of the call.
            val res = db.run("INSERT INTO wallet_transactions (type, amount, description, characterId, timestamp, relatedMessageId) VALUES (?, ?, ?, ?, ?, ?)", _uA<Any>(type, amount, description, characterId, io.dcloud.uts.Date.now(), relatedMessageId))
            return res.error == null
        }


        fun getSoundSetting(soundType: String): SoundSetting? {
            // Reads use direct casts instead of the cell helpers: NULL sourceType and sourceUrl
            // become "", and enabled is true when its integer is non-zero.
            val res = db.query("SELECT soundType, sourceType, sourceUrl, enabled, timestamp FROM sound_settings WHERE soundType = ?", _uA<Any>(soundType))
            val rows = res.rows
            if (res.error != null || rows == null || rows.length == 0) {
                return null
            }
            val row = rows[0]
            return SoundSetting(row[0] as String, (row[1] as String?) ?: "", (row[2] as String?) ?: "", ((row[3] as Number?) ?: 0).toInt() != 0, (row[4] as Number?) ?: 0)
        }

        fun getSoundSettings(): UTSArray<SoundSetting> {
            // Uses the same row mapping as getSoundSetting for every row, in no fixed order; an
            // error gives an empty list.
            val list = _uA<SoundSetting>()
            val res = db.query("SELECT soundType, sourceType, sourceUrl, enabled, timestamp FROM sound_settings", _uA<Any>())
            val rows = res.rows
            if (res.error != null || rows == null) {
                return list
            }
            for (row in rows) {
                list.push(SoundSetting(row[0] as String, (row[1] as String?) ?: "", (row[2] as String?) ?: "", ((row[3] as Number?) ?: 0).toInt() != 0, (row[4] as Number?) ?: 0))
            }
            return list
        }

        fun saveSoundSetting(setting: SoundSetting): Boolean {
            // enabled is stored as 1 or 0 to match the non-zero check on read.
            val res = db.run("INSERT OR REPLACE INTO sound_settings (soundType, sourceType, sourceUrl, enabled, timestamp) VALUES (?, ?, ?, ?, ?)", _uA<Any>(setting.soundType, setting.sourceType, setting.sourceUrl, if (setting.enabled) 1 else 0, setting.timestamp))
            return res.error == null
        }

        fun deleteSoundSetting(soundType: String): Boolean {
            val res = db.run("DELETE FROM sound_settings WHERE soundType = ?", _uA<Any>(soundType))
            return res.error == null
        }



        fun insertCrossAppTimeline(event: CrossAppTimeline): Boolean {
            // messageId is stored as given, so an event saved with "" is not matched by
            // deleteCrossAppTimelineByMessage for a real message id.
            val res = db.run("INSERT OR REPLACE INTO cross_app_timeline (id, characterId, appType, action, eventType, timestamp, context, messageId) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", _uA<Any>(event.id, event.characterId, event.appType, event.action, event.eventType, event.timestamp, event.context, event.messageId))
            return res.error == null
        }

        fun deleteCrossAppTimelineByMessage(messageId: String): Boolean {
            val res = db.run("DELETE FROM cross_app_timeline WHERE messageId = ?", _uA<Any>(messageId))
            return res.error == null
        }

        // -------------------------------------------------------------------------------------
        // 后台与记忆（background）：memories、memory_events、cross_app_timeline 的读取、
        // appointments、anniversaries、location_settings、character_status、sms_chat_settings
        // -------------------------------------------------------------------------------------

        fun insertMemory(m: Memory): Boolean {
            // Writes all nine Memory fields, replacing any row that a unique-key conflict would
            // hit.
            val res = db.run("INSERT OR REPLACE INTO memories (id, characterId, fact, importance, category, timestamp, type, source, contextId) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", _uA<Any>(m.id, m.characterId, m.fact, m.importance, m.category, m.timestamp, m.type, m.source, m.contextId))
            return res.error == null
        }

        fun existsMemoryFact(characterId: String, fact: String): Boolean {
            // Checks for an exact text match within one character, so a caller can skip storing
            // the same fact twice.
            val rows = db.query("SELECT id FROM memories WHERE characterId = ? AND fact = ?", _uA<Any>(characterId, fact)).rows
            return rows != null && rows.length > 0
        }

        /**
         * 角色的某类记忆：重要度不低于 minImportance、时间不早于 since，重要的在前，最多 limit 条
         */
        fun getMemories(characterId: String, type: String, minImportance: Number, since: Number, limit: Number): UTSArray<Memory> {
            val list = _uA<Memory>()
            // For example, minImportance 5, since 0 and limit 10 return up to ten memories of that
            // type with importance 5 or more, most important first and newest first within the
            // same importance.
            val rows = db.query("SELECT id, characterId, fact, importance, category, timestamp, type, source, contextId FROM memories WHERE characterId = ? AND type = ? AND importance >= ? AND timestamp >= ? ORDER BY importance DESC, timestamp DESC LIMIT ?", _uA<Any>(characterId, type, minImportance.toDouble(), since.toLong(), limit.toInt())).rows ?: return list
            for (row in rows) {
                list.push(Memory(cellString(row[0]), cellString(row[1]), cellString(row[2]), cellNumber(row[3]), cellString(row[4]), cellNumber(row[5]), cellString(row[6]), cellString(row[7]), cellString(row[8])))
            }
            return list
        }

        /**
         * 只留最重要、最新的 max 条某类记忆
         */
        fun trimMemories(characterId: String, type: String, max: Number) {
            // Keeps the top max rows, ranked by importance and then timestamp, for this character
            // and type, and deletes the rest. With max 50 and 60 rows, the 10 lowest-ranked rows
            // go; other characters and types are untouched.
            db.run("DELETE FROM memories WHERE characterId = ? AND type = ? AND id NOT IN (SELECT id FROM memories WHERE characterId = ? AND type = ? ORDER BY importance DESC, timestamp DESC LIMIT ?)", _uA<Any>(characterId, type, characterId, type, max.toInt()))
        }

        fun insertMemoryEvent(e: MemoryEvent): Boolean {
            // characterIds and context are stored as JSON text.
            val res = db.run("INSERT OR REPLACE INTO memory_events (id, timestamp, characterIds, context, eventType, eventData, importance) VALUES (?, ?, ?, ?, ?, ?, ?)", _uA<Any>(e.id, e.timestamp, io.dcloud.uts.JSON.stringify(e.characterIds), io.dcloud.uts.JSON.stringify(e.context), e.eventType, e.eventData, e.importance))
            return res.error == null
        }

        /**
         * 角色 since 之后的时间线事件，最新的在前，最多 limit 条
         */
        fun getCrossAppTimeline(characterId: String, since: Number, limit: Number): UTSArray<CrossAppTimeline> {
            val list = _uA<CrossAppTimeline>()
            // since is inclusive. Rows come newest first, at most limit of them, and the context
            // stays as JSON text.
            val rows = db.query("SELECT id, characterId, appType, action, eventType, timestamp, context, messageId FROM cross_app_timeline WHERE characterId = ? AND timestamp >= ? ORDER BY timestamp DESC LIMIT ?", _uA<Any>(characterId, since.toLong(), limit.toInt())).rows ?: return list
            for (row in rows) {
                list.push(CrossAppTimeline(cellString(row[0]), cellString(row[1]), cellString(row[2]), cellString(row[3]), cellString(row[4]), cellNumber(row[5]), cellString(row[6]), cellString(row[7])))
            }
            return list
        }

        fun insertAppointment(a: Appointment): Boolean {
            // The three Boolean flags completed, isShared and neverExpires are stored as 1 or 0.
            val res = db.run("INSERT OR REPLACE INTO appointments (id, name, date, time, type, characterId, description, characterQuote, priority, completed, isShared, createdBy, neverExpires, timestamp) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", _uA<Any>(a.id, a.name, a.date, a.time, a.type, a.characterId, a.description, a.characterQuote, a.priority, if (a.completed) 1 else 0, if (a.isShared) 1 else 0, a.createdBy, if (a.neverExpires) 1 else 0, a.timestamp))
            return res.error == null
        }

        fun countAppointmentsWhere(characterId: String, name: String, date: String): Number {
            // Counts rows with the same character, name and date, so a caller can check for a
            // duplicate before calling insertAppointment.
            val rows = db.query("SELECT COUNT(*) FROM appointments WHERE characterId = ? AND name = ? AND date = ?", _uA<Any>(characterId, name, date)).rows
            return if (rows == null || rows.length == 0) 0 else cellNumber(rows[0][0])
        }

        fun insertAnniversary(a: Anniversary): Boolean {
            val res = db.run("INSERT OR REPLACE INTO anniversaries (id, name, date, type, characterId, description, characterQuote, yearly, isShared, createdBy, timestamp) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", _uA<Any>(a.id, a.name, a.date, a.type, a.characterId, a.description, a.characterQuote, if (a.yearly) 1 else 0, if (a.isShared) 1 else 0, a.createdBy, a.timestamp))
            return res.error == null
        }

        fun countAnniversariesWhere(characterId: String, name: String, date: String): Number {
            // Uses the same duplicate check as countAppointmentsWhere, applied to anniversaries.
            val rows = db.query("SELECT COUNT(*) FROM anniversaries WHERE characterId = ? AND name = ? AND date = ?", _uA<Any>(characterId, name, date)).rows
            return if (rows == null || rows.length == 0) 0 else cellNumber(rows[0][0])
        }

        fun getLocationSettingRow(characterId: String): LocationSetting? {
            // Returns the one location row for a character, with the timestamp as a number, or
            // null when there is none.
            val rows = db.query("SELECT id, characterId, userCityName, userCityPrototype, characterCityName, characterCityPrototype, timestamp FROM location_settings WHERE characterId = ?", _uA<Any>(characterId)).rows
            if (rows == null || rows.length == 0) {
                return null
            }
            val row = rows[0]
            return LocationSetting(cellString(row[0]), cellString(row[1]), cellString(row[2]), cellString(row[3]), cellString(row[4]), cellString(row[5]), cellNumber(row[6]))
        }

        fun saveLocationSettingRow(s: LocationSetting): Boolean {
            // Replaces a character's city settings as a whole row.
            val res = db.run("INSERT OR REPLACE INTO location_settings (id, characterId, userCityName, userCityPrototype, characterCityName, characterCityPrototype, timestamp) VALUES (?, ?, ?, ?, ?, ?, ?)", _uA<Any>(s.id, s.characterId, s.userCityName, s.userCityPrototype, s.characterCityName, s.characterCityPrototype, s.timestamp))
            return res.error == null
        }

        fun getCharacterStatusRow(characterId: String): CharacterStatus? {
            // The status fields are text, and lastUpdate and lastChatTime are numbers.
            val rows = db.query("SELECT id, characterId, status, activity, location, lastUpdate, lastChatTime FROM character_status WHERE characterId = ?", _uA<Any>(characterId)).rows
            if (rows == null || rows.length == 0) {
                return null
            }
            val row = rows[0]
            return CharacterStatus(cellString(row[0]), cellString(row[1]), cellString(row[2]), cellString(row[3]), cellString(row[4]), cellNumber(row[5]), cellNumber(row[6]))
        }

        fun saveCharacterStatusRow(s: CharacterStatus): Boolean {
            // Writes the whole status row, including lastChatTime, which setCharacterLastChatTime
            // also updates on its own.
            val res = db.run("INSERT OR REPLACE INTO character_status (id, characterId, status, activity, location, lastUpdate, lastChatTime) VALUES (?, ?, ?, ?, ?, ?, ?)", _uA<Any>(s.id, s.characterId, s.status, s.activity, s.location, s.lastUpdate, s.lastChatTime))
            return res.error == null
        }

        fun getSMSChatSettingRow(id: String): String? {
            // Returns the raw value text for one id, or null when there is no row.
            val rows = db.query("SELECT value FROM sms_chat_settings WHERE id = ?", _uA<Any>(id)).rows
            if (rows == null || rows.length == 0) {
                return null
            }
            return rows[0][0] as String?
        }

        // -------------------------------------------------------------------------------------
        // 功能（features）：表情包库里的表情（custom_emojis，没有建表闭包）、表情包库与世界书的列表
        // -------------------------------------------------------------------------------------

        /**
         * custom_emojis 表：表情包库里的表情（CustomEmoji，category 为所属表情包库的 id）
         */
        fun createCustomEmojisTable(): SQLiteResult {
            // Built from an inline column map, with id as TEXT PRIMARY KEY and the flags and times
            // as INTEGER.
            val cols = io.dcloud.uts.UTSJSONObject()
            cols.set("id", "TEXT PRIMARY KEY")
            cols.set("name", "TEXT")
            cols.set("category", "TEXT")
            cols.set("imageData", "TEXT")
            cols.set("url", "TEXT")
            cols.set("originalUrl", "TEXT")
            cols.set("description", "TEXT")
            cols.set("isPersonal", "INTEGER")
            cols.set("isUrl", "INTEGER")
            cols.set("addedTime", "INTEGER")
            cols.set("uploadTime", "INTEGER")
            return db.createTable("custom_emojis", cols)
        }

        /**
         * 这些表情包库（category）里的表情，按加入顺序
         */
        fun getCustomEmojis(categories: UTSArray<String>): UTSArray<CustomEmoji> {
            val list = _uA<CustomEmoji>()
            // Every emoji is read and then filtered in memory by category, so an empty categories
            // array gives an empty list. Rows are ordered by addedTime, then rowid.
            val rows = db.query("SELECT id, name, category, imageData, url, originalUrl, description, isPersonal, isUrl, addedTime, uploadTime FROM custom_emojis ORDER BY addedTime, rowid", _uA<Any>()).rows ?: return list
            for (row in rows) {
                if (categories.includes(cellString(row[2]))) {
                    list.push(CustomEmoji(cellString(row[0]), cellString(row[1]), cellString(row[2]), cellString(row[3]), cellString(row[4]), cellString(row[5]), cellString(row[6]), cellBoolean(row[7]), cellBoolean(row[8]), cellNumber(row[9]), cellNumber(row[10])))
                }
            }
            return list
        }

        /**
         * 表情包库列表（对话设置里挂载用）：id 与名字
         */
        fun getEmojiLibraries(): UTSArray<IdNameData> {
            val list = _uA<IdNameData>()
            // Rows are ordered by createdAt, with rowid breaking ties.
            val rows = db.query("SELECT id, name FROM emoji_libraries ORDER BY createdAt, rowid", _uA<Any>()).rows ?: return list
            for (row in rows) {
                list.push(IdNameData(cellString(row[0]), cellString(row[1])))
            }
            return list
        }

        /**
         * 世界书列表（对话设置里挂载用）：id 为条目的整数 id 的文字，name 为标题
         */
        fun getWorldbooks(): UTSArray<IdNameData> {
            val list = _uA<IdNameData>()
            val rows = db.query("SELECT id, title FROM worldbooks ORDER BY id", _uA<Any>()).rows ?: return list
            for (row in rows) {
                // The numeric id is turned into whole-number text, so 3 or 3.0 becomes "3" and
                // fits the string id of IdNameData.
                list.push(IdNameData(cellNumber(row[0]).toLong().toString(), cellString(row[1])))
            }
            return list
        }
    }
}
