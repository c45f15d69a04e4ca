package app.handlers;

public final class InvokeSuspendContinuation extends e5.g_2 implements m5.p_2 {
    public final S5.D_2 interactor;
    public final S5.G_2 request;

    public InvokeSuspendContinuation(S5.D_2 interactor, S5.G_2 request, c5.c_2 continuation) {
        super(2, continuation);
        this.interactor = interactor;
        this.request = request;
    }

    @Override
    public final c5.c_2 c(c5.c_2 continuation, Object obj) {
        // Each call builds a fresh instance around the given continuation, so no state is shared
        // between runs.
        return new InvokeSuspendContinuation(this.interactor, this.request, continuation);
    }

    @Override
    public final Object f(Object obj) {
        Y4.a_2.e(obj);
        return new W5.j_2(this.interactor, this.request).f();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w5.v_2 scope = (w5.v_2) obj;
        // Runs f on a fresh copy; the scope argument is passed to c and not stored.
        return ((InvokeSuspendContinuation) c((c5.c_2) obj2, scope)).f(Y4.w_2.a);
    }
}
