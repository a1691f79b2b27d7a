/*
 * Answers b by reading a set from extras under a key built from CoroutineKt. An empty set yields a
 * new ScopeFactory rather than INSTANCE, and a non-empty set ends in ClassCastException.
 */
package app.coroutines;

import F0.p_2;

import H2.f_2;
import H2.t_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ScopeFactory implements f_2
{
    public static final ScopeFactory INSTANCE = new ScopeFactory();

    @Override
    public Object b(p_2 extras)
    {
        Set viewModelOwners = extras.g(t_2.a(CoroutineKt.class));

        ScopeFactory viewModelFactory = new ScopeFactory();
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = viewModelOwners.iterator();
        if(iterator.hasNext())
        {
            // No element of the set can have the expected type
            iterator.next().getClass();
            throw new ClassCastException();
        }
        return viewModelFactory;
    }
}
