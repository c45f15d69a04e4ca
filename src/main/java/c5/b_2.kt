package c5

import java.io.Serializable

import app.ads.DefinitionBlock as ContextOperation
import kotlin.coroutines.CoroutineContext as h_2
import kotlin.coroutines.CoroutineContext.Element as f_2
import kotlin.coroutines.CoroutineContext.Key as g_2
import kotlin.coroutines.EmptyCoroutineContext as i

// CoroutineContext's members under the short names this class calls them by.
private fun <R> h_2.e(initial: R, operation: (R, f_2) -> R): R = fold(initial, operation)

private fun <E : f_2> h_2.i(key: g_2<E>): E? = get(key)

private fun h_2.l(key: g_2<*>): h_2 = minusKey(key)

// A context made of a left context with one element added on its right.
class b_2(element: f_2, left: h_2) : h_2, Serializable {
    @JvmField
    val a: h_2 = left

    @JvmField
    val b: f_2 = element

    override fun <R> fold(initial: R, operation: (R, f_2) -> R): R =
        operation(a.e(initial, operation), b)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is b_2) return false

        // Equal sizes plus every element of this being found in other means both hold the same
        // elements, in any order.
        if (size() != other.size()) return false
        var cur = this
        while (true) {
            if (other.i(cur.b.key) != cur.b) return false
            cur = cur.a as? b_2 ?: break
        }
        // The walk stops at the first left that is not a b_2, and that innermost left is cast to a
        // single element.
        val last = cur.a as f_2
        return other.i(last.key) == last
    }

    private fun size(): Int {
        var cur = this
        // Counts from 2: this node's element plus the innermost left, which holds one element.
        var size = 2
        while (true) {
            cur = cur.a as? b_2 ?: return size
            size++
        }
    }

    // Adding the empty context leaves this context unchanged.
    override fun plus(context: h_2): h_2 =
        if (context === i) this else context.e<Any?>(this, ContextOperation(6)) as h_2

    override fun <E : f_2> get(key: g_2<E>): E? {
        var cur = this
        while (true) {
            cur.b.i(key)?.let { return it }
            val next = cur.a
            if (next is b_2) cur = next else return next.i(key)
        }
    }

    override fun minusKey(key: g_2<*>): h_2 {
        b.i(key)?.let { return a }
        val newLeft = a.l(key)
        return when {
            // An unchanged left returns this same instance rather than a new pair.
            newLeft === a -> this
            newLeft === i -> b
            else -> b_2(b, newLeft)
        }
    }

    override fun hashCode(): Int = a.hashCode() + b.hashCode()

    override fun toString(): String = "[" + e("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
