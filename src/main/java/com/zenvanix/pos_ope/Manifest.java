package com.zenvanix.pos_ope;

public final class Manifest
{
	public static final class permission 
	{
		public static final String string = "string";
	}
}
