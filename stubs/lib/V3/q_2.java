package V3;

import kotlin.Unit;

/** Stand-in: an R8-merged Function1 lambda class in this package, (case id); case 12 is the menu sheet's semantics block, whose body is not known: it sets nothing. */
public final class q_2 implements L3.c_2 {
    public final int caseId;

    public q_2(int caseId) { this.caseId = caseId; }

    @Override public Object f(Object receiver) { return Unit.INSTANCE; }
}
