/*
 * Builds the node lists for two code-selection trees, one for company codes and one for risk
 * codes. queryCode picks queryComCode or queryRiskCode by code type. Each of these passes one SQL
 * statement to a DBSelectCodeTree and then puts a root node with id "0" at the head of the result.
 * Top-level rows carry parentId '0', so they attach to that root. The company tree covers the
 * operator's company and the companies below it, from its level down to level 5. getCenterCode
 * walks up the company parent chain through BLPrpDcompanyFacade to find the nearest center
 * company.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.prpall.dto.DTreeDto;
import com.sylarix.utiall.dbsvr.DBSelectCodeTree;

import java.util.ArrayList;
import java.util.List;

/**
 * 代码选择
 * Class Name: BLSelectCodeTreeFacade
 */
 
public class BLSelectCodeTreeFacade{



	/**
	 * 根据传入的codetype,机构代码
	 * 查询相应的树结构
	 * 
	 * @param 	:codeType 代码类型:ComCode 机构代码，RiskCode 险种代码
	 * @param	:strComCode 操作员机构
	 * @param	:comLevel 机构级别
	 * @return	:
	 */
	public List queryCode(String codeType,String strComCode,String comLevel)throws Exception{
		// One query object is made for each call and handed to whichever builder runs.
		DBSelectCodeTree dbSelectCodeTree =new DBSelectCodeTree();
		// A codeType other than exactly "ComCode" or "RiskCode", including null, skips both
		// branches and returns this empty list.
		List strArr  = new ArrayList();
		if("ComCode".equals(codeType)){
			strArr = queryComCode(dbSelectCodeTree,strComCode,comLevel);
		}
		if("RiskCode".equals(codeType)){
			strArr = queryRiskCode(dbSelectCodeTree);
		}
		return strArr;
	}



	/**
	 * 机构代码的查询
	 * 
	 * @param	:strComCode :操作员机构,
	 */
	public List queryComCode(DBSelectCodeTree dbSelectCodeTree,String strComCode,String comLevel) throws Exception{
		// quotes are doubled because the code is placed inside SQL string literals
		strComCode = strComCode.replace("'", "''");
		// comLevel must be non-null, or equals throws NullPointerException; a null strComCode has
		// already failed at the quote-doubling step above.
		String strSQL = "";
		// Each comLevel branch unions one select per company level, from comLevel down to 5, and
		// renumbers nodeLevel from 1. For comLevel "3" the rows are comlevel 3 as nodeLevel 1,
		// comlevel 4 as 2 and comlevel 5 as 3.
		if(comLevel.equals("1")){
			// Codes with these prefixes get selects with no centerflag filter. Every other code
			// takes the else branch, which adds centerflag='1' to the level 2 to 5 selects.
			if(strComCode.startsWith("34")||strComCode.startsWith("00")||strComCode.startsWith("0088")){//查询统保下的数据
				// Each subquery starts with the operator's code and uses Connect by prior comcode
				// = uppercomcode to collect that company and every company below it. The condition
				// prior uppercomcode != comcode stops a company whose uppercomcode equals its own
				// comcode from being visited again as its own child. Only rows with validstatus
				// '1' are kept. Level-1 rows get parentId '0' and deeper rows use their
				// uppercomcode. order by nodeLevel lists parents before children, and union drops
				// duplicate rows.
				strSQL = "select comcode as nodeid,'0' as parentId, comcname as codename ,1 as nodeLevel from prpdcompany "+
								" where validstatus = '1' and " +
								" comlevel='1' and comcode in (select comcode  from prpdcompany "+
								" Start With comcode = '"+strComCode+"'"+
								" Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "			
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,2 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='2' "
								+ " and comcode in (select comcode  from prpdcompany"
								+ " Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,3 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='3' "
								+ " and comcode in (select comcode  from prpdcompany"
								+ " Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,4 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='4' "
								+ " and comcode in (select comcode  from prpdcompany"
								+ " Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,5 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='5' "
								+ " and comcode in (select comcode  from prpdcompany"
								+ " Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ " order by nodeLevel";
			}else{
				// Same shape as the branch above, except that companies at levels 2 to 5 must also
				// have centerflag='1'.
				strSQL = "select comcode as nodeid,'0' as parentId, comcname as codename ,1 as nodeLevel from prpdcompany "+
								" where validstatus = '1' and " +
								" comlevel='1' and comcode in (select comcode  from prpdcompany "+
								" Start With comcode = '"+strComCode+"'"+
								" Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "			
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,2 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='2' and centerflag='1' "
								+ " and comcode in (select comcode  from prpdcompany"
								+ " Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,3 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='3' and centerflag='1' "
								+ " and comcode in (select comcode  from prpdcompany"
								+ " Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,4 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='4' and centerflag='1' "
								+ " and comcode in (select comcode  from prpdcompany"
								+ " Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,5 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='5' and centerflag='1' "
								+ " and comcode in (select comcode  from prpdcompany"
								+ " Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ " order by nodeLevel";
			}
		}else if(comLevel.equals("2")){
			// Level 2 becomes the top here: its rows get parentId '0' and nodeLevel 1, and levels
			// 3 to 5 follow as nodeLevels 2 to 4.
			if(strComCode.startsWith("34")||strComCode.startsWith("00")||strComCode.startsWith("0088")){//查询统保下的数据
				strSQL = "select comcode as nodeId,'0' as parentId,comcname as codename ,1 as nodeLevel from prpdcompany "
								+ " where validstatus = '1' and comlevel='2' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,2 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='3' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,3 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='4' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,4 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='5' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ " order by nodeLevel";
			}else{
				// In this version every select, including the one for level 2, requires
				// centerflag='1'.
				strSQL = "select comcode as nodeId,'0' as parentId,comcname as codename ,1 as nodeLevel from prpdcompany "
								+ " where validstatus = '1' and comlevel='2' and centerflag='1' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,2 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='3' and centerflag='1' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,3 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='4' and centerflag='1' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,4 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='5' and centerflag='1' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ " order by nodeLevel";
			}

		}else if(comLevel.equals("3")){
			// Three levels: comlevel 3 to 5 become nodeLevels 1 to 3.
			if(strComCode.startsWith("34")||strComCode.startsWith("00")||strComCode.startsWith("0088")){//查询统保下的数据
				strSQL = "select comcode as nodeId,'0' as parentId,comcname as codename ,1 as nodeLevel from prpdcompany "
								+ " where validstatus = '1' and comlevel='3' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "											
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,2 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='4' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,3 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='5' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ " order by nodeLevel";
			}else{
				// Same three levels, each limited to centerflag='1'.
				strSQL = "select comcode as nodeId,'0' as parentId,comcname as codename ,1 as nodeLevel from prpdcompany "
								+ " where validstatus = '1' and comlevel='3' and centerflag='1' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "											
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,2 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='4' and centerflag='1' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ "union "
								+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,3 as nodeLevel "
								+ "from prpdcompany where validstatus = '1' and comlevel='5' and centerflag='1' and comcode in "
								+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
								+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
								+ " order by nodeLevel";
			}

		}else if(comLevel.equals("4")){
			// Two levels: comlevel 4 is nodeLevel 1 under the root, and comlevel 5 is nodeLevel 2.
			if(strComCode.startsWith("34")||strComCode.startsWith("00")||strComCode.startsWith("0088")){//查询统保下的数据
				strSQL = "select comcode as nodeId,'0' as parentId,comcname as codename ,1 as nodeLevel from prpdcompany "
					+ " where validstatus = '1' and comlevel='4' and comcode in "
					+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
					+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "											
					+ "union "
					+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,2 as nodeLevel "
					+ "from prpdcompany where validstatus = '1' and comlevel='5' and comcode in "
					+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
					+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
					+ " order by nodeLevel";
			}else{
				strSQL = "select comcode as nodeId,'0' as parentId,comcname as codename ,1 as nodeLevel from prpdcompany "
					+ " where validstatus = '1' and comlevel='4' and centerflag='1' and comcode in "
					+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
					+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
					+ "union "
					+ "select comcode as nodeId,uppercomcode as parentId,comcname as codename ,2 as nodeLevel "
					+ "from prpdcompany where validstatus = '1' and comlevel='5' and centerflag='1' and comcode in "
					+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
					+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
					+ " order by nodeLevel";
			}
		}else{
			// Any comLevel other than "1" to "4", such as "5" or "", lands here and lists only
			// level-5 companies, all as top-level nodes under the root.
			if(strComCode.startsWith("34")||strComCode.startsWith("00")||strComCode.startsWith("0088")){//查询统保下的数据
				strSQL = "select comcode as nodeId,'0' as parentId,comcname as codename ,1 as nodeLevel from prpdcompany "
					+ " where validstatus = '1' and comlevel='5' and comcode in "
					+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
					+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "											
					+ " order by nodeLevel";
			}else{
				strSQL = "select comcode as nodeId,'0' as parentId,comcname as codename ,1 as nodeLevel from prpdcompany "
					+ " where validstatus = '1' and comlevel='5' and centerflag='1' and comcode in "
					+ " (select comcode  from prpdcompany Start With comcode = '"+strComCode+"'"
					+ " Connect by prior  comcode= uppercomcode and prior  uppercomcode != comcode) "
					+ " order by nodeLevel";
			}
		}



		// dbSelectCodeTree.query runs the statement and returns the row list that is extended
		// below.
		List maData = dbSelectCodeTree.query(strSQL);
		DTreeDto dTreeDto = new DTreeDto();
		// Id "0" matches the parentId '0' on every top-level row, and parentId "-1" gives the root
		// no parent within the list.
		dTreeDto.setId("0");
		dTreeDto.setParentId("-1");
		dTreeDto.setCheckBox("true");
		dTreeDto.setName("机构代码选择");
		// Inserting at index 0 keeps the root ahead of every row, which fits the
		// parent-before-child order from order by nodeLevel.
		maData.add(0,dTreeDto);
		return maData;
	}
	/**
	 * 险种代码的查询
	 * 
	 * @param	:dbSelectCodeTree :代码树查询对象
	 */
	public List queryRiskCode(DBSelectCodeTree dbSelectCodeTree)
	throws Exception
	{
		// Two-level tree: each valid class from prpdclass is a top node under the root, and each
		// valid risk from prpdrisk hangs under its classcode. order by nodeLevel lists all classes
		// before any risk.
		String strSQL = "select classcode as nodeid,'0' as parentId, classname as codename ,1 as nodeLevel from prpdclass "
			+" where validstatus = '1' "
			+" union select riskcode as nodeId,classcode as parentId,riskcname as codename ,2 as nodeLevel "
			+" from prpdrisk where validstatus = '1'"
			+" order by nodeLevel";
		List maData = dbSelectCodeTree.query(strSQL);
		DTreeDto dTreeDto = new DTreeDto();
		dTreeDto.setId("0");
		dTreeDto.setParentId("-1");
		dTreeDto.setCheckBox("true");
		// Only the root name differs from the company tree's root.
		dTreeDto.setName("险种代码选择");
		maData.add(0,dTreeDto);
		return maData;
	}
	
	/**
	 * Returns the comCode of the first company with center flag "1", checking the given company
	 * first and then each parent in turn.
	 */
	public String getCenterCode(String centerCode )
	throws Exception{
		String centercode = "";
		try {
			BLPrpDcompanyFacade bLPrpDcompanyFacade = new BLPrpDcompanyFacade();
			PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
			// For null or empty input the default becomes "99999999", but the lookup below still
			// runs with the original argument. The default is kept unless a center company is
			// found.
			if ("".equals(centerCode) || centerCode == null) {
				centercode = "99999999";
			} 
			prpDcompanyDto = bLPrpDcompanyFacade.findByPrimaryKey(centerCode);
			// The loop ends at a center company, at a company that is its own parent, or when a
			// lookup returns null. For example, if A has flag "0" and parent B, and B has flag
			// "1", the result is B's comCode.
			while(prpDcompanyDto!=null) {
				if (prpDcompanyDto.getCenterFlag().equals("1")) {
					centercode = prpDcompanyDto.getComCode();
					break;
				} 
				// Without this check a root whose uppercomcode equals its comcode would be fetched
				// again and again.
				if (prpDcompanyDto.getComCode().equals(prpDcompanyDto.getUpperComCode())) {
					break;
				}
				prpDcompanyDto = bLPrpDcompanyFacade.findByPrimaryKey(prpDcompanyDto.getUpperComCode());
			}
		
			return centercode;
		} catch (Exception e) {
			// Any exception from a lookup is printed, and centercode is returned as it stood at
			// that point.
			e.printStackTrace();
		}
		return centercode;
	}
}
