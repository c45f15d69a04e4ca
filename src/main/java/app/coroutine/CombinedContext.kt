/*
 * An immutable linked list of coroutine context elements: each node pairs the newest element with
 * everything added before it. fold walks from oldest to newest, while get searches from newest to
 * oldest. minusKey rebuilds only the nodes newer than the removed element. size and equals count
 * the innermost left as one element, so no node may wrap the empty context.
 */
package app.coroutine

import java.io.Serializable

import app.ads.DefinitionBlock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

// A context made of a left context with one element added on its right.
class CombinedContext(element: Element, left: CoroutineContext) : CoroutineContext, Serializable {
    @JvmField
    val left: CoroutineContext = left

    @JvmField
    val element: Element = element

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // Equal sizes plus every element of this being found in other means both hold the same
        // elements, in any order.
        if (size() != other.size()) return false
        var cur = this
        while (true) {
            if (other.get(cur.element.key) != cur.element) return false
            cur = cur.left as? CombinedContext ?: break
        }
        // The walk stops at the first left that is not a CombinedContext, and that innermost left is
        // cast to a single element.
        val last = cur.left as Element
        return other.get(last.key) == last
    }

    /**
     * Example: [A, B, C] is nested as (C, (B, A)); the count starts at 2 on the outer node, rises
     * to 3 on the inner one and returns when its left, A, is not a CombinedContext.
     */
    private fun size(): Int {
        var cur = this
        // Counts from 2: this node's element plus the innermost left, which holds one element.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    // Adding the empty context leaves this context unchanged.
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold<Any?>(this, DefinitionBlock(6)) as CoroutineContext

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element.get(key)?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next.get(key)
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        element.get(key)?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An unchanged left returns this same instance rather than a new pair.
            newLeft === left -> this
            // Dropping A from (B, A) leaves B alone rather than (B, empty), which keeps the rule
            // that size and equals depend on.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * A sum of element hashes, so order does not change it, matching the order-free equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
