package app.settings

import J0.m_2
import K0.e_2
import n0.m0_2
import app.convert.T_2
import app.util3.M_2

/**
 * kind ごとに state を更新して onChange を呼び出す Callback用関数クラス
 */
class ChangeHandler(
    val state: m0_2<Any?>,
    val onChange: (Any) -> Unit,
    val kind: Int
) : (Any) -> Unit {
    /**
     * Takes the same three values with onChange first and passes them to the primary constructor.
     */
    constructor(onChange: (Any) -> Unit, state: m0_2<Any?>, kind: Int) : this(state, onChange, kind)

    /**
     * Each branch casts value to the type its kind expects, so a value of another type throws
     * ClassCastException; any unlisted kind falls to the last branch.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                state.value = value as M_2
                // The text is trimmed before reporting, as in kinds 9 and 10, while kinds 3, 6 and
                // 8 report it untrimmed.
                onChange(value.a.c.trim())
            }
            1 -> {
                value as m_2
                m_2.a(value)
                // Reports what state holds after the call, read as a String, not the incoming
                // value.
                onChange(state.value as String)
            }
            2 -> {
                value as Boolean
                // The incoming Boolean is only type-checked; the stored flag is flipped, so a
                // stored true becomes false and false is reported.
                state.value = !(state.value as Boolean)
                onChange(state.value as Boolean)
            }
            3 -> {
                state.value = value as M_2
                onChange((state.value as M_2).a.c)
            }
            4 -> {
                state.value = value as T_2
                onChange(value)
            }
            // 保持中のレイアウトがあれば位置から文字オフセットを求めて通知する
            5 -> {
                value as e_2
                // Nothing is stored here, and with no layout held the event is dropped.
                val layout = state.value as T_2?
                if (layout != null) {
                    onChange(layout.b.g(value.a))
                }
            }
            6 -> {
                state.value = value as M_2
                onChange(value.a.c)
            }
            // テキストが変わった時だけ通知する
            7 -> {
                value as M_2
                // State must already hold an M_2; it is replaced either way, but onChange fires
                // only on a text change, so "ab" followed by "ab" reports once.
                if (value.a.c != (state.value as M_2).a.c) {
                    state.value = value
                    onChange(state.value as M_2)
                } else {
                    state.value = value
                }
            }
            8 -> {
                state.value = value as M_2
                onChange((state.value as M_2).a.c)
            }
            9 -> {
                state.value = value as M_2
                onChange(value.a.c.trim())
            }
            10 -> {
                state.value = value as M_2
                onChange(value.a.c.trim())
            }
            11 -> {
                state.value = value as Boolean
                onChange(value as Boolean)
            }
            else -> {
                // True is stored without notifying, while false is reported without changing
                // state.
                if (value as Boolean) state.value = true else onChange(false)
            }
        }
    }
}
