// Stand-in for Compose foundation (a focusable node that brings itself into view, obfuscated name r.x_2).
package r

interface x_2
