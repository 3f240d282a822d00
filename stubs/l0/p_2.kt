// Stand-in for Jetpack Compose runtime: the Composer (ComposerImpl, obfuscated name l0.p_2).
package l0

import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.node.LayoutNode

/**
 * A group of the composition: its child groups are found by (key, occurrence of that key in this
 * pass), its positional slots serve the Java remember/changed calls, and its keyed slots serve
 * Kotlin `remember`, found by (lambda class, occurrence).
 */
class Group(val key: Any?, val isNew: Boolean) {
    val children = LinkedHashMap<Pair<Any?, Int>, Group>()
    val slots = ArrayList<Any?>()
    val keyed = HashMap<Pair<Any, Int>, Array<Any?>>()
    var node: LayoutNode? = null
    internal var visited = HashSet<Pair<Any?, Int>>()
    internal val keyCount = HashMap<Any?, Int>()
    internal var slot = 0
    internal var lastRead = -1
    /** The compound key hash of the enclosing group, given back when this one ends. */
    internal var outerHash = 0

    internal fun begin() {
        visited = HashSet(); keyCount.clear(); slot = 0; lastRead = -1
    }

    internal fun forget(composer: p_2) {
        children.values.forEach { it.forget(composer) }
        slots.forEach { composer.forgotten(it) }
        keyed.values.forEach { composer.forgotten(it.last()) }
    }
}

/** The composer: one per composition; each pass runs the root content top-down. */
open class p_2(val locals: Map<k2_2<*>, Any?>) {
    /** Inserting: the current group is new in this pass. */
    @JvmField var O = true
    /** Compound key hash of the current group. */
    @JvmField var P = 0
    private var root = Group(0, true)
    private val stack = ArrayList<Group>()
    private val nodes = ArrayList<LayoutNode>()
    private val afterPass = ArrayList<() -> Unit>()
    var rootNode = LayoutNode("Root")
        private set
    /** Saved state of the previous activity, and the savers of rememberSaveable values. */
    var restored: android.os.Bundle? = null
    val saveables = LinkedHashMap<String, () -> java.io.Serializable?>()

    private val group get() = stack.last()

    /** Runs one pass of [content] over the slot table; returns the new node tree. */
    fun compose(content: () -> Unit): LayoutNode {
        val previous = current
        current = this
        try {
            rootNode = LayoutNode("Root")
            stack.clear(); nodes.clear(); nodes.add(rootNode)
            stack.add(root); root.begin(); O = root.isNew; P = 0
            content()
            closeGroup(root)
            stack.clear()
        } finally {
            current = previous
        }
        val effects = ArrayList(afterPass)
        afterPass.clear()
        effects.forEach { it() }
        return rootNode
    }

    /** Forgets everything remembered (the composition is disposed). */
    fun dispose() {
        root.forget(this)
        root = Group(0, true)
    }

    fun afterPass(effect: () -> Unit) { afterPass.add(effect) }

    fun startGroup(key: Any?) {
        val parent = group
        val n = parent.keyCount.getOrDefault(key, 0)
        parent.keyCount[key] = n + 1
        val id = key to n
        var g = parent.children[id]
        if (g == null) {
            g = Group(key, true)
            parent.children[id] = g
        } else if (g.isNew) {
            val fresh = Group(key, false)
            fresh.children.putAll(g.children); fresh.slots.addAll(g.slots); fresh.keyed.putAll(g.keyed)
            fresh.node = g.node
            parent.children[id] = fresh
            g = fresh
        }
        parent.visited.add(id)
        parent.lastRead = -1
        stack.add(g); g.begin()
        O = g.isNew
        g.outerHash = P
        P = 31 * P + (key?.hashCode() ?: 0) + n
    }

    fun endGroup() {
        val g = stack.removeAt(stack.size - 1)
        closeGroup(g)
        O = group.isNew
        P = g.outerHash
    }

    private fun closeGroup(g: Group) {
        val dropped = g.children.keys.filter { it !in g.visited }
        dropped.forEach { g.children.remove(it)?.forget(this) }
        while (g.slots.size > g.slot) forgotten(g.slots.removeAt(g.slots.size - 1))
    }

    internal fun forgotten(value: Any?) {
        if (value is RememberObserver) value.onForgotten()
    }

    private fun remembered(value: Any?) {
        if (value is RememberObserver) afterPass { value.onRemembered() }
    }

    // ---- positional slots (Java) ----

    /** rememberedValue: the next slot, or [l_2.a] when there is none yet. */
    fun K(): Any? {
        val g = group
        val i = g.slot++
        g.lastRead = i
        return if (i < g.slots.size) g.slots[i] else l_2.a
    }

    /** updateRememberedValue: replaces the slot just read, or appends a new one. */
    fun e0(value: Any?) {
        val g = group
        val i = if (g.lastRead >= 0 && g.lastRead == g.slot - 1) g.lastRead else g.slot++
        g.lastRead = -1
        if (i < g.slots.size) {
            val old = g.slots[i]
            if (old !== value) { forgotten(old); remembered(value) }
            g.slots[i] = value
        } else {
            while (g.slots.size < i) g.slots.add(l_2.a)
            g.slots.add(value); remembered(value)
        }
    }

    /** changed: compares [value] with the next slot and stores it. */
    fun h(value: Any?): Boolean {
        val old = K()
        if (old == value && old !== l_2.a) { group.lastRead = -1; return false }
        e0(value)
        return true
    }

    fun f(value: Any?): Boolean = h(value)
    fun c(value: Float): Boolean = h(value)
    fun d(value: Int): Boolean = h(value)
    fun e(value: Long): Boolean = h(value)
    fun g(value: Boolean): Boolean = h(value)

    /** Skipping: never; every pass runs everything. */
    fun B(): Boolean = false
    fun P() {}
    fun A(): Boolean = O

    fun U(key: Int) = startGroup(key)
    fun s() = endGroup()
    fun r() = endNode()
    fun p(node: Boolean) = if (node) endNode() else endGroup()

    // ---- nodes ----

    fun Y() = startGroup(NODE)

    /** createNode. */
    fun l(factory: w1.n_2) = attach(factory.invoke())

    /** useNode. */
    fun h0() = attach(group.node ?: LayoutNode("Layout"))

    private fun attach(node: LayoutNode) {
        group.node = node
        node.children.clear()
        nodes.last().children.add(node)
        nodes.add(node)
    }

    /** Starts a node group for a real-named composable and returns its node. */
    fun startNode(key: Any, kind: String): LayoutNode {
        startGroup(key)
        val node = group.node?.takeIf { it.kind == kind } ?: LayoutNode(kind)
        node.reset()
        attach(node)
        return node
    }

    fun endNode() {
        nodes.removeAt(nodes.size - 1)
        endGroup()
    }

    val currentNode: LayoutNode get() = nodes.last()

    // ---- Kotlin remember ----

    /** How many times [site] was remembered so far in the current group. */
    fun occurrence(site: Any): Int = group.keyCount.getOrDefault(site, 0)

    @Suppress("UNCHECKED_CAST")
    fun <T> rememberKeyed(site: Any, keys: Array<out Any?>, calculation: () -> T): T {
        val g = group
        val n = g.keyCount.getOrDefault(site, 0)
        g.keyCount[site] = n + 1
        val id = site to n
        val old = g.keyed[id]
        if (old != null && old.size == keys.size + 1 && (keys.indices).all { old[it] == keys[it] }) {
            return old.last() as T
        }
        if (old != null) forgotten(old.last())
        val value = calculation()
        g.keyed[id] = arrayOf(*keys, value)
        remembered(value)
        return value
    }

    // ---- locals ----

    /** consume. */
    fun k(local: k2_2<*>): Any? = if (locals.containsKey(local)) locals[local] else local.defaultValue()
    fun m(): k1_2 = k1_2.a
    fun x(): k1_2 = k1_2.a

    companion object {
        private val NODE = Any()
        /** The composer whose pass is running. */
        @JvmStatic var current: p_2? = null
    }
}
