package app.tasks;

import E3.r_2;

/**
 * Continuation handed back to r_2.c; savedA to savedC, result and label persist between
 * resumptions.
 */
public final class FullContinuation extends o8.c_2 {
    public Object savedA;
    public Object savedB;
    public Object savedC;
    public Object result;
    public int label;
    public final r_2 owner;

    public FullContinuation(r_2 owner, o8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumption before re-entering the suspending call.
        label |= 0x80000000;
        return r_2.c(owner, null, null, null, this);
    }
}
