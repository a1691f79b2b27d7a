/*
 * Low-level helpers for creating, intercepting and starting two-argument suspend blocks.
 * createCoroutine and startCoroutine pick a C3 wrapper by whether the completion's context is
 * empty. intercepted caches a dispatcher-wrapped continuation on the ContinuationImpl it is given.
 * Job classes such as ApkInstallJob are BaseContinuationImpl subclasses, so createCoroutine takes
 * their fresh copy from g.
 */
package app.coroutines;

import B3.Continuation;
import B3.ContinuationInterceptor;
import B3.CoroutineContext;
import B3.EmptyCoroutineContext;

import D3.BaseContinuationImpl;
import D3.ContinuationImpl;

import L3.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import V3.CoroutineDispatcher;

import a4.DispatchedContinuation;

public abstract class CoroutineKt
{
    public static Continuation createCoroutine(Continuation receiver, Continuation completion, Function2 block)
    {
        Intrinsics.checkNotNullParameter(block, "<this>");
        // A BaseContinuationImpl block builds its own copy through g, with completion first and
        // receiver second, matching the job classes' g signature; no wrapper is made.
        if(block instanceof BaseContinuationImpl)
        {
            return ((BaseContinuationImpl)block).g(completion, receiver);
        }
        CoroutineContext context = completion.getContext();
        // Any other block is wrapped: in C3.b_2 when the context is EmptyCoroutineContext,
        // otherwise in C3.c_2 together with the context.
        return context == EmptyCoroutineContext.INSTANCE ? (
            Continuation)new C3.b_2(completion, receiver, block)
            : (Continuation)new C3.c_2(completion, context, block, receiver);
    }

    public static Continuation intercepted(Continuation continuation)
    {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        Continuation result = continuation;
        // A continuation that is not a ContinuationImpl is returned unchanged.
        ContinuationImpl impl = continuation instanceof ContinuationImpl ? (ContinuationImpl)continuation : null;
        if(impl != null)
        {
            result = impl.intercepted;
            // The result is cached in impl.intercepted, so the lookup and the wrapping happen once
            // per continuation.
            if(result == null)
            {
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor)impl.getContext().get(B3.e_2.f);
                if(continuationInterceptor == null)
                {
                    // With no interceptor in the context, the continuation itself is cached and
                    // returned.
                    result = impl;
                }
                else
                {
                    // The interceptor is cast to CoroutineDispatcher, so an interceptor of any
                    // other type throws ClassCastException here.
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher)continuationInterceptor;
                    result = new DispatchedContinuation(dispatcher, impl);
                }
                impl.intercepted = result;
            }
        }
        return result;
    }

    /**
     * Starts block at once with the given receiver. completion is wrapped in a C3
     * continuation chosen by whether its context is empty, and the invoke result is returned as
     * is.
     */
    public static Object startCoroutine(Function2 block, Object receiver, Continuation completion)
    {
        Intrinsics.checkNotNullParameter(block, "<this>");
        CoroutineContext context = completion.getContext();
        BaseContinuationImpl wrapped = context == EmptyCoroutineContext.INSTANCE ? (BaseContinuationImpl)new C3.d_2(completion)
            : (BaseContinuationImpl)new C3.e_2(completion, context);
        // Throws if block is not a function of two arguments; the receiver then goes first and the
        // wrapper second, the order the job classes' invoke expects.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
        return block.invoke(receiver, wrapped);
    }
}
