// Stand-in for Compose foundation (CoreTextField's input session statics, obfuscated name b0.e1_2).
package b0

object e1_2 {
    /** endInputSession: stops [state]'s input, if it runs. */
    @JvmStatic fun g(state: h1_2) {
        state.inputSession?.stopInput()
        state.inputSession = null
    }

    /** startInputSession: [state]'s input runs on [service], showing [value]. */
    @JvmStatic fun j(service: l2.x_2, state: h1_2, value: l2.w_2, imeOptions: l2.m_2, offsetMapping: l2.q_2) {
        service.startInput(value, imeOptions, offsetMapping)
        state.inputSession = service
    }
}
