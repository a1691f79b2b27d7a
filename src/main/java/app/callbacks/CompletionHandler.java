/*
 * Adapts a one-argument callback to one of two actions, fixed by the constructor through kind:
 * resuming an h_2 continuation with a File, or storing a Boolean in field c of a u_2 target.
 */
package app.callbacks;

import java.io.File;

import L3.Function1;

import q0.u_2;

import V3.h_2;

import kotlin.Unit;

public final class CompletionHandler implements Function1
{
    // 0: resumes the continuation with the file; otherwise stores the flag in the target
    public final int kind;
    public Object target;

    public CompletionHandler()
    {
        // target stays null here, so invoke drops the flag until target is assigned.
        this.kind = 1;
    }

    public CompletionHandler(h_2 continuation)
    {
        this.kind = 0;
        this.target = continuation;
    }

    @Override
    public final Object invoke(Object p0)
    {
        switch(this.kind)
        {
            case 0:
                // A null file is passed on as it is; PrintCallback sends null when the PDF cannot
                // be produced.
                File file = (File)p0;
                h_2 continuation = (h_2)this.target;
                // o is called only when v() returns true.
                if(continuation.v())
                {
                    continuation.o(file);
                }

                return Unit.INSTANCE;


            default:
                // p0 must be a non-null Boolean, or the unboxing throws.
                boolean hasValue = ((Boolean)p0).booleanValue();
                u_2 state = (u_2)this.target;
                if(state != null)
                {
                    state.c = hasValue;
                }

                return Unit.INSTANCE;
        }
    }
}
