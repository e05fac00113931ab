/*
 * Keeps an ordered in-memory list of ProfitDetailChooseSchema objects, with add, indexed get,
 * remove and size, and no database access. Callers fill it with setArr and read it back by
 * position.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.schema.ProfitDetailChooseSchema;

import java.util.Vector;

public class BLProfitDetailChoose {

	/**
	 * initArr replaces this Vector rather than clearing it. getArr and remove throw
	 * ArrayIndexOutOfBoundsException for an index outside 0..size-1.
	 */
	private Vector schemas = new Vector();

	public BLProfitDetailChoose() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(ProfitDetailChooseSchema iProfitDetailChooseSchema)
			throws Exception {
		try {
			schemas.add(iProfitDetailChooseSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public ProfitDetailChooseSchema getArr(int index) throws Exception {
		ProfitDetailChooseSchema profitDetailChooseSchema = null;
		try {
			profitDetailChooseSchema = (ProfitDetailChooseSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return profitDetailChooseSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public static void main(String[] args) {
	}

}
