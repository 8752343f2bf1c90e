// Stand-in for com.google.firebase.crashlytics.internal.model.ImmutableList (firebase-crashlytics 18.4.3
// would bring 61 artifacts for this one class): an unmodifiable list of the given elements.
package com.google.firebase.crashlytics.internal.model;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ImmutableList<E> extends AbstractList<E> implements List<E>, RandomAccess {
  private final Object[] elements;

  private ImmutableList(Object[] elements) {
    this.elements = elements;
  }

  @SafeVarargs
  public static <E> ImmutableList<E> from(E... elements) {
    return new ImmutableList<>(Arrays.copyOf(elements, elements.length, Object[].class));
  }

  @SuppressWarnings("unchecked")
  @Override
  public E get(int index) {
    return (E) elements[index];
  }

  @Override
  public int size() {
    return elements.length;
  }
}
