/*
 * Static conversions for Item references: writing to and reading from ORB streams, packing into an
 * Any, building the type code, and narrowing a plain CORBA object to Item by wrapping its delegate
 * in an _ItemStub.
 */
package org.miradex.kernel.entity;

public abstract class ItemHelper
{
	private static String repositoryId = "IDL:org.miradex.kernel/entity/Item:1.0";

	public static void insert(org.omg.CORBA.Any a, Item that)
	{
		// The Any gets the type code, then reads its value back from a stream holding the written
		// reference.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static Item extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode typeCode = null;

	public static synchronized org.omg.CORBA.TypeCode type()
	{
		// Built on the first call only; synchronized so that concurrent first callers do not each
		// create one.
		if (typeCode == null)
		{
			typeCode = org.omg.CORBA.ORB.init().create_interface_tc(
					ItemHelper.id(), "Item");
		}
		return typeCode;
	}

	public static String id()
	{
		return repositoryId;
	}

	public static Item read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(_ItemStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			Item value)
	{
		ostream.write_Object(value);
	}

	/**
	 * Narrow method to convert to the type
	 */
	public static Item narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		if (obj instanceof Item)
			return (Item) obj;

		else
		{
			// _is_a may contact the remote object; a reference that is not an Item ends in
			// BAD_PARAM.
			if (!obj._is_a(id()))
				throw new org.omg.CORBA.BAD_PARAM();
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)
					._get_delegate();
			_ItemStub stub = new _ItemStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}

	/**
	 * Unchecked narrow method to convert to the type
	 */
	public static Item unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		if (obj instanceof Item)
			return (Item) obj;

		else
		{
			// Without the _is_a check, a reference of any type is wrapped with no remote round
			// trip.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)
					._get_delegate();
			_ItemStub stub = new _ItemStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
