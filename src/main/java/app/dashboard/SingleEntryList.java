package app.dashboard;

public final class SingleEntryList extends Z5 {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int size;

  public SingleEntryList(Object[] objArr, int i) {
    this.elements = objArr;
    this.offset = i;
    this.size = 1;
  }

  @Override
  public final Object get(int i) {
    a1.e_2.d(i, this.size);
    // Entries alternate key, value; offset 0 reads keys and 1 reads values. For example, offset 1
    // and i 0 read elements[1].
    Object obj = this.elements[i + i + this.offset];
    // getClass forces a NullPointerException on a null element.
    obj.getClass();
    return obj;
  }

  @Override
  public final int size() {
    return this.size;
  }
}
