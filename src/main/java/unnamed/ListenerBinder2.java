package unnamed;

public final class ListenerBinder2 implements jk7 {

  public static final ListenerBinder2 INSTANCE = new ListenerBinder2();

  static {

    Class<ConfigType> typeA = ConfigType.class;
    Class<ConfigType> typeB = ConfigType.class;
    Class<ConfigType> typeC = ConfigType.class;
    Class<ConfigType> typeD = ConfigType.class;

    TypeBinder binder = TypeRegistry.bind(typeA, new Factory(1));

    binder = TypeRegistry.scope(binder, 2);
    binder = TypeRegistry.bind(typeB, binder);

    binder = TypeRegistry.scope(binder, 3);
    binder = TypeRegistry.bind(typeC, binder);

    binder = TypeRegistry.scope(binder, 4);
    binder = TypeRegistry.bind(typeD, binder);

    binder = TypeRegistry.scope(binder, 5);
    binder = TypeRegistry.bind(ConfigType.class, binder);

    TypeRegistry.register(binder);
  }

  @Override
  public final void a(Object obj, Object rawHolder) {
    if (obj == null) {
      // This cast can itself throw ClassCastException before throw null is reached.
      Holder2 holder = (Holder2) rawHolder;
      throw null;
    } else {
      throw new ClassCastException();
    }
  }
}
