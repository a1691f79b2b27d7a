package app.dashboard;

public final class SingleEntryList extends Z5 {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int size;

  public SingleEntryList(Object[] elements, int offset) {
    this.elements = elements;
    this.offset = offset;
    this.size = 1;
  }

  @Override
  public final Object get(int index) {
    a1.e_2.d(index, this.size);
    // Entries alternate key, value; offset 0 reads keys and 1 reads values. For example, offset 1
    // and index 0 read elements[1].
    Object element = this.elements[index + index + this.offset];
    // getClass forces a NullPointerException on a null element.
    element.getClass();
    return element;
  }

  @Override
  public final int size() {
    return this.size;
  }
}
