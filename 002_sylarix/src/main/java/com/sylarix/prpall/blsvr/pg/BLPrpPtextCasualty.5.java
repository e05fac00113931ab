package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.utility.error.UserException;

/**
 * Builds endorsement text lines for special-engagement rows of a policy, tagging each
 * serial-number group as inserted, deleted or updated by the first letter of its flag.
 */
public class BLPrpPtextCasualty {

	/**
	 * 特约信息I、D、U标记
	 * 
	 * @param iPolicy
	 * @param iEndorse
	 * @param iLineNo
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForEngage(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		int i = 0;
		int iSerialNo = 0;
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		// Rows with the same serial number are assumed adjacent; a group split by another serial
		// number is handled twice.
		for (i = 0; i < iPolicy.getBLPrpCengage().getSize(); i++) {
			prpCengageSchema = iPolicy.getBLPrpCengage().getArr(i);
			// only the first row of each serial number group is handled
			if(i==0){
				// SerialNo must parse as an int, otherwise NumberFormatException stops the whole
				// text build.
				iSerialNo=Integer.parseInt(prpCengageSchema.getSerialNo());
			}else{
				if(iSerialNo==Integer.parseInt(prpCengageSchema.getSerialNo())){
					continue;
				}else{
					iSerialNo=Integer.parseInt(prpCengageSchema.getSerialNo());
				}
			}
			//统一列出修改、新增、删除后的结果-明细一致
			if(prpCengageSchema.getFlag().length()>0 &&prpCengageSchema.getFlag().substring(0, 1).equals("I")){
				iLineNo = ptextForEngageInsertDelete(iPolicy,"i", iEndorse, iSerialNo, iLineNo);
			}
			if(prpCengageSchema.getFlag().length()>0 &&prpCengageSchema.getFlag().substring(0, 1).equals("D")){
				iLineNo = ptextForEngageInsertDelete(iPolicy,"d", iEndorse, iSerialNo, iLineNo);
			}
			if(prpCengageSchema.getFlag().length()>0 &&prpCengageSchema.getFlag().substring(0, 1).equals("U")){
				iLineNo = ptextForEngageInsertDelete(iPolicy,"u", iEndorse, iSerialNo, iLineNo);
			}
		}
		return iLineNo;
	}

	/**
	 * 增删改节点特约信息
	 * 
	 * @param iPolicy
	 * @param strOption
	 * @param iEndorse
	 * @param iSerialNo
	 * @param iLineNo
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForEngageInsertDelete(BLPolicy iPolicy,String strOption, BLEndorse iEndorse,
			int iSerialNo, int iLineNo) throws UserException, Exception {
		// Writes every row of the given serial number; iLineNo is threaded through each
		// setEndorseText call and returned so the next caller continues numbering.
		String strPtext = "";
		int i = 0;
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
			for (i = 0; i < iPolicy.getBLPrpCengage().getSize(); i++) {
				prpCengageSchema = iPolicy.getBLPrpCengage().getArr(i);
				if(Integer.parseInt(prpCengageSchema.getSerialNo())==iSerialNo){
					// Unlike the caller, no length check here: an empty flag throws
					// StringIndexOutOfBoundsException.
					if (prpCengageSchema.getFlag().substring(0, 1).equals("U")) {
						// TitleFlag "0" marks the name row and "1" the content row; any other
						// value writes nothing. Each writes a label line, then the clause text.
						if ("0".equals(prpCengageSchema.getTitleFlag())) {
							strPtext = "现特约名称：";
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							strPtext = prpCengageSchema.getClauses();
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
						}
						if ("1".equals(prpCengageSchema.getTitleFlag())) {
							strPtext = "现特约内容：";
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							strPtext = prpCengageSchema.getClauses();
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
						}
					}
					if (prpCengageSchema.getFlag().substring(0, 1).equals("I")) {
						if ("0".equals(prpCengageSchema.getTitleFlag())) {
							strPtext = "新增特约名称：";
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							strPtext = prpCengageSchema.getClauses();
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
						}
						if ("1".equals(prpCengageSchema.getTitleFlag())) {
							strPtext = "新增特约内容：";
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							strPtext = prpCengageSchema.getClauses();
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
						}
					}
					if (prpCengageSchema.getFlag().substring(0, 1).equals("D")) {
						if ("0".equals(prpCengageSchema.getTitleFlag())) {
							strPtext = "删除特约名称：";
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							strPtext = prpCengageSchema.getClauses();
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
						}
						if ("1".equals(prpCengageSchema.getTitleFlag())) {
							strPtext = "删除特约内容：";
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
							strPtext = prpCengageSchema.getClauses();
							iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
						}
					}
				}
			}
			return iLineNo;
	}
	

}
