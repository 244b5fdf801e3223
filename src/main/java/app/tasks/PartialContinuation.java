package app.tasks;

import E3.r_2;

/**
 * Continuation handed back to r_2.b; result and label persist between resumptions.
 */
public final class PartialContinuation extends o8.c_2 {
    public r_2 current;
    public oa.j_2 source;
    public Object result;
    public int label;
    public final r_2 owner;

    public PartialContinuation(r_2 owner, o8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumption before re-entering the suspending call.
        label |= 0x80000000;
        return r_2.b(owner, null, this);
    }
}
