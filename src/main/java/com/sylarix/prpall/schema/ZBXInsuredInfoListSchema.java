/*
 * Holds insured entries in insuredLevel, which starts as an empty ArrayList. setInsuredLevel keeps
 * the caller's list itself, so later changes to that list show here.
 */
package com.sylarix.prpall.schema;

import java.util.ArrayList;

public class ZBXInsuredInfoListSchema {

	public ArrayList<ZBXInsuredInfoSchema> getInsuredLevel() {
		return insuredLevel;
	}

	public void setInsuredLevel(ArrayList<ZBXInsuredInfoSchema> insuredLevel) {
		this.insuredLevel = insuredLevel;
	}

	// 构造函数
	public ZBXInsuredInfoListSchema() {
	}

	private ArrayList<ZBXInsuredInfoSchema> insuredLevel = new ArrayList<ZBXInsuredInfoSchema>();
}
