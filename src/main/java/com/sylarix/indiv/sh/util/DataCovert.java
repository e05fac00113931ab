/*
 * Turns a collection of company records into tree-node DTOs for a checkbox tree, one node per
 * record in iteration order. Each node is keyed by company code and placed under its upper company
 * code. A company that is its own upper goes under the fixed parent id "10". The address field
 * holds a showSub script call to a JSP chosen by codeType, and the contact fields are copied
 * across.
 */
package com.sylarix.indiv.sh.util;

import com.sylarix.prpall.dto.DTreeDto;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.schema.PrpDcompanySchema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DataCovert {

	public static Collection collectionToTree(Collection colls, String codeType) {
		Collection trees = new ArrayList();
		Iterator it = colls.iterator();
		while (it.hasNext()) {
			DTreeDto dTreeDto = new DTreeDto();
			Object object = it.next();
			// Every element must be a PrpDcompanySchema; any other element type throws
			// ClassCastException.
			PrpDcompanySchema prpDcompanyDto = (PrpDcompanySchema) object;
			dTreeDto.setId(prpDcompanyDto.getComCode());
			if (prpDcompanyDto.getUpperComCode()
					.equals(prpDcompanyDto.getComCode()))
				dTreeDto.setParentId("10");
			else
				dTreeDto.setParentId(prpDcompanyDto.getUpperComCode());
			String processURL = "";
			if ("prpall".equals(codeType)) {
				processURL = "/prpall/commonship/pub/UIUpperHandlerCodeGet.jsp?comCode={ComCode}";
			} else {
				// prpins的处理查询
				processURL = "/prpins/prpins/policy/common/cbpg/UIUpperHandlerCodeGet1.jsp?comCode={ComCode}";
			}
			dTreeDto.setName(prpDcompanyDto.getComCName());
			// The escaped backslash-quote pairs wrap the URL in \' so the call can sit inside a
			// single-quoted script string. For code C1 under "prpall" the value is
			// showSub(\'/prpall/commonship/pub/UIUpperHandlerCodeGet.jsp?comCode=C1\').
			dTreeDto.setAddressCName("showSub(\\'"+StringUtils.replace(processURL,
					"{ComCode}", prpDcompanyDto.getComCode())+"\\')");
			dTreeDto.setAddressEName(prpDcompanyDto.getAddressEName());
			dTreeDto.setPhoneNumber(prpDcompanyDto.getPhoneNumber());
			dTreeDto.setFaxNumber(prpDcompanyDto.getFaxNumber());
			dTreeDto.setComCName(prpDcompanyDto.getComCName());
			dTreeDto.setPostCode(prpDcompanyDto.getPostCode());
			dTreeDto.setAcntUnit(prpDcompanyDto.getAcntUnit());
			dTreeDto.setCheckBox("true");
			trees.add(dTreeDto);
		}
		System.out.println(trees.size());
		return trees;
	}
}
