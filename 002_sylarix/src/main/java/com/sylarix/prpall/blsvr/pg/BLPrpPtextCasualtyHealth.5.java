package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.utility.error.UserException;

/**
 * Writes endorsement text lines for special agreement (clause) changes: inserted,
 * deleted and updated entries are walked and their titles and contents are passed
 * on for output.
 */
public class BLPrpPtextCasualtyHealth {

	/**
	 * Returns the next free line number, so callers can chain further text after these lines.
	 */
	public int ptextForEngage(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		int i = 0;
		int iSerialNo = 0;
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		for (i = 0; i < iPolicy.getBLPrpCengage().getSize(); i++) {
			prpCengageSchema = iPolicy.getBLPrpCengage().getArr(i);
			if (i == 0) {
				// A serial number that is not numeric makes parseInt throw NumberFormatException.
				iSerialNo = Integer.parseInt(prpCengageSchema.getSerialNo());
			} else {	
				// only the first entry of each serial number is handled
				if(iSerialNo == Integer.parseInt(prpCengageSchema.getSerialNo())) continue;
				iSerialNo = Integer.parseInt(prpCengageSchema.getSerialNo());
			}	
			// The length check keeps substring from failing on an empty flag; entries with an
			// empty flag write nothing.
			if (prpCengageSchema.getFlag().length() > 0 && prpCengageSchema.getFlag().substring(0, 1).equals("I")){
				iLineNo = ptextForEngageInsertDelete(iPolicy, "i", iEndorse, iSerialNo, iLineNo);	
			} 
			if (prpCengageSchema.getFlag().length() > 0 && prpCengageSchema.getFlag().substring(0, 1).equals("D")){
				iLineNo = ptextForEngageInsertDelete(iPolicy, "d", iEndorse, iSerialNo, iLineNo);	
			} 
			if (prpCengageSchema.getFlag().length() > 0 && prpCengageSchema.getFlag().substring(0, 1).equals("U")){
				iLineNo = ptextForEngageInsertDelete(iPolicy, "u", iEndorse, iSerialNo, iLineNo);	
			}  
		}
		return iLineNo;
	}
	
	/**
	 * Walks every engage entry and writes a label line plus the clause text for each flagged
	 * entry, moving iLineNo forward by two per match.
	 */
	public int ptextForEngageInsertDelete(BLPolicy iPolicy, String strOption, BLEndorse iEndorse, int iSerialNo, int iLineNo) throws UserException, Exception {
		String strPtext = "";
		int i = 0;
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		for (i = 0; i < iPolicy.getBLPrpCengage().getSize(); i++) {
			prpCengageSchema = iPolicy.getBLPrpCengage().getArr(i);
			
			// There is no length check here, so an empty flag throws
			// StringIndexOutOfBoundsException.
			if(prpCengageSchema.getFlag().substring(0, 1).equals("U")){
				// A title flag of "0" marks the clause name and "1" marks its content; any other
				// value writes no line.
				if("0".equals(prpCengageSchema.getTitleFlag())){
					strPtext = "现特约名称："; 
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = prpCengageSchema.getClauses();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if("1".equals(prpCengageSchema.getTitleFlag())){
					strPtext = "现特约内容：";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = prpCengageSchema.getClauses();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
			}	
			if(prpCengageSchema.getFlag().substring(0, 1).equals("I")){
				if("0".equals(prpCengageSchema.getTitleFlag())){
					strPtext = "新增特约名称："; 
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = prpCengageSchema.getClauses();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if("1".equals(prpCengageSchema.getTitleFlag())){
					strPtext = "新增特约内容：";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = prpCengageSchema.getClauses();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
			}
			if( prpCengageSchema.getFlag().substring(0, 1).equals("D")){
				if("0".equals(prpCengageSchema.getTitleFlag())){
					strPtext = "删除特约名称："; 
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = prpCengageSchema.getClauses();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if("1".equals(prpCengageSchema.getTitleFlag())){
					strPtext = "删除特约内容：";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = prpCengageSchema.getClauses();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
			}
		}
		return iLineNo;   
	}
}
