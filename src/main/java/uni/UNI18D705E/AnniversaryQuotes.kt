/*
 * Builds four lists of prefixed quote strings for a special day: birthday, relationship,
 * anniversary and other. The four boolean flags choose which extra groups are merged in front of a
 * fixed default group, and every entry starts with the same prefix. All four lists are filled
 * once, in init.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class AnniversaryQuotes(showFirst: Boolean, prefix: String, showSecond: Boolean, showThird: Boolean, showFourth: Boolean) : UTSJSONObject() {
    var birthday: UTSArray<String>
    var relationship: UTSArray<String>;
    var anniversary: UTSArray<String>;
    var other: UTSArray<String>;


    init {
        // Each enabled flag adds its own three-line group, in the order first, second, third,
        // fourth, and concat then appends the default group, which no flag controls. For example,
        // showFirst and showThird true with the others false give 3 + 3 + 3 = 9 entries, and all
        // flags false give only the 3 defaults.
        this.birthday = (if (showFirst) {
            _uA(
                prefix + "：\"生日快乐～这一天对我们来说很特别呢。\"",
                prefix + "：\"又是一年生日，希望你每天都开心。\"",
                prefix + "：\"生日是值得庆祝的日子，我会好好记住的。\"",
            )
        } else {
            // A disabled group becomes an empty array, so it adds no entries to the concatenation.
            UTSArray<String>()
        }).concat(
            if (showSecond) {
                _uA(
                    prefix + "：\"生日快乐！！！要开心地庆祝哦～\"",
                    prefix + "：\"哇！又是生日了，时间过得好快呀！\"",
                    prefix + "：\"生日耶！我们一定要好好庆祝！\"",
                )
            } else {
                UTSArray<String>()
            },
            if (showThird) {
                _uA(
                    prefix + "：\"生日...算是个值得记住的日子吧。\"",
                    prefix + "：\"又长大一岁了呢。\"",
                    prefix + "：\"生日快乐。这个日子我会记住的。\"",
                )
            } else {
                UTSArray<String>()
            },
            if (showFourth) {
                _uA(
                    prefix + "：\"生日快乐。这是一个重要的纪念日。\"",
                    prefix + "：\"又是一年生日，时间的流逝让人深思。\"",
                    prefix + "：\"生日是人生的重要节点，值得铭记。\"",
                )
            } else {
                UTSArray<String>()
            },
            _uA(
                prefix + "：\"生日快乐！这一天对我们来说很特别呢。\"",
                prefix + "：\"又是一年生日，时间过得真快啊。\"",
                prefix + "：\"生日是值得庆祝的日子，我会记住的。\"",
            )
        )

        // Only the first three flags are checked here, and each adds two lines ahead of the two
        // default lines; showFourth has no effect on this list, so its size ranges from 2 to 8.
        this.relationship = (if (showFirst) {
            _uA(
            prefix + "：\"从那天开始，我们的关系就变得更加珍贵了。\"",
            prefix + "：\"那是我们之间温暖的转折点。\"",
        )
        } else {
            UTSArray<String>()
        }).concat(
            if (showSecond) {
                _uA(
                    prefix + "：\"从那天开始，我们就是特别的关系啦！\"",
                    prefix + "：\"那一刻超级重要的！我永远不会忘记！\"",
                )
            } else {
                UTSArray<String>()
            },
            if (showThird) {
                    _uA(
                        prefix + "：\"从那天开始...算是不一样了吧。\"",
                        prefix + "：\"那个转折点，我记得。\"",
                    )
            } else {
                UTSArray<String>()
            },
            _uA(
                prefix + "：\"从那天开始，我们的关系就不一样了。\"",
                prefix + "：\"这是我们之间重要的转折点。\"",
            )
        )

        // This three-line list is fixed, and no flag changes it; only the prefix varies.
        this.anniversary = _uA(
            prefix + "：\"这个日子对我们来说意义非凡。\"",
            prefix + "：\"每年的这一天，我都会想起当时的情景。\"",
            prefix + "：\"这是值得纪念的美好时光。\"",
        )

        this.other = _uA(
            prefix + "：\"这是一个特别的日子。\"",
            prefix + "：\"我想把这个日子记录下来。\"",
            prefix + "：\"这一天值得我们铭记。\"",
        )
    }
}
