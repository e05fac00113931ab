/*
 * Serves paged and filtered lists of accident-insurance insured items, their insured-person
 * details and their beneficiaries. Most methods take a flag that picks the source: false reads the
 * proposal tables keyed by proposalno, and true reads the policy tables keyed by policyno. The
 * show* methods and getBefInsuredInfo treat the business number as an endorsement number. They
 * build the policy or endorsement objects in memory and cache them in instance maps keyed by user
 * code plus business number, and clearHashMap empties those maps. Other methods read or replace
 * the per-user item list kept in the session attribute MapHealth.
 */
package com.sylarix.prpall.bl.action;

import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredArtif;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredNature;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemAcciBenefit;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemAcciList;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsuredNature;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemAcciList;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredArtif;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemAcciBenefit;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemAcciList;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.schema.PrpPitemAcciListSchema;
import com.sylarix.prpall.schema.PrpTinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemAcciListSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utility.error.UserException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import uk.ltd.getahead.dwr.WebContextFactory;

//意外险
public class DwrGetAcciList {
	
	/**
	 * Returns one page of accident item rows for a proposal (flag false) or a policy (flag true),
	 * ordered by CLIENTNO. Each row gets MEMBERREFRENCE set to the serial number of its matching
	 * insured row, so the page can be linked to getInsuredInfo and getBefInsured. rowCount gives
	 * the total for the same filter.
	 */
	public List getAcciList(String BizNo, String ProjectCode,
			boolean flag,int fromPage,int toPage) throws UserException, Exception {
		List AcciList = new ArrayList();
		if (!flag) {
			BLPrpTitemAcciList tlist = new BLPrpTitemAcciList();
			// Oracle RowNum paging: the inner query orders by CLIENTNO, the middle level keeps
			// rows numbered up to toPage, and the outer level keeps BaseNum above fromPage. With
			// fromPage=10 and toPage=20 this returns rows 11 through 20, ten rows, and a page size
			// comes only from the difference of the two bounds.
			String sql = "SELECT * FROM (Select RowNum As BaseNum,T.* From "
				 + "(Select * From prptitemaccilist Where proposalno='"
				 + escapeSql(BizNo) + "' And projectcode='" + escapeSql(ProjectCode)
				 + "' Order By CLIENTNO )" + "T Where RowNum<= "
				 + toPage+" ) Where BaseNum>"
				 +""+fromPage+"  Order By CLIENTNO";
			tlist.queryByPageNum(sql);
			for (int i = 0; i < tlist.getSize(); i++) {
				PrpTitemAcciListSchema accilistSchema = new PrpTitemAcciListSchema();
				accilistSchema = tlist.getArr(i);
				// Finds the main insured (insuredflag '1') whose insuredCode equals the item's
				// CLIENTCODE within the same proposal.
				sql = "proposalno='" + escapeSql(BizNo) + "' and insuredCode='"
						+ escapeSql(accilistSchema.getCLIENTCODE())
						+ "' and insuredflag='1'";
				BLPrpTinsured tinsured = new BLPrpTinsured();
				tinsured.queryFor29(sql);
				// Only the first matching insured row supplies the serial number; getArr(0) is
				// read without checking the size.
				String strSerialno = tinsured.getArr(0).getSerialNo();
				accilistSchema.setMEMBERREFRENCE(strSerialno);
				AcciList.add(accilistSchema);
			}

			return AcciList;
		}

		// Policy branch, the same steps as above against prpcitemaccilist and the policy insured
		// table, with policyno as the key.
		BLPrpCitemAcciList clist = new BLPrpCitemAcciList();

		String sql = "SELECT * FROM (Select RowNum As BaseNum,T.* From "
				 + "(Select * From prpcitemaccilist Where policyno='"
				 + escapeSql(BizNo) + "' " + "And projectcode='" + escapeSql(ProjectCode)
				 + "' Order By CLIENTNO )" + "T Where RowNum<= "
				 + toPage+" ) Where BaseNum>"
				 +""+fromPage+"  Order By CLIENTNO";
		// queryByPageNum takes the full SELECT, unlike query and queryFor29 elsewhere, which take
		// only a WHERE condition.
		clist.queryByPageNum(sql);

		for (int i = 0; i < clist.getSize(); i++) {
			PrpCitemAcciListSchema acciListSchema = new PrpCitemAcciListSchema();
			acciListSchema = clist.getArr(i);
			sql = "policyno='" + escapeSql(BizNo) + "' and insuredCode='"
					+ escapeSql(acciListSchema.getCLIENTCODE())
					+ "' and insuredflag='1'";
			BLPrpCinsured cinsured = new BLPrpCinsured();
			cinsured.queryFor29(sql);
			String strSerialno = cinsured.getArr(0).getSerialNo();
			acciListSchema.setMEMBERREFRENCE(strSerialno);
			AcciList.add(acciListSchema);
		}

		return AcciList;
	}

	/**
	 * Returns the main insured (insuredflag '1') with the given insured code, followed by at most
	 * one detail row. The detail is a nature row when InsuredNature is "3" and an artif row when
	 * it is "4". The list is empty when no insured matches, holds one element when no detail row
	 * is found or the nature is neither code, and holds two otherwise.
	 */
	public List getInsuredInfo(String BizNo, String InsuredInfo, boolean flag)
			throws UserException, Exception {
		List InsuredList = new ArrayList();
		if (!flag) {
			BLPrpTinsured tInsured = new BLPrpTinsured();
			BLPrpTinsuredNature tInsuredNature = new BLPrpTinsuredNature();
			BLPrpTinsuredArtif tInsuredArt = new BLPrpTinsuredArtif();
			// The value in InsuredInfo is matched against insuredCode, so callers pass the code,
			// for example the CLIENTCODE of an item row.
			String sql = "proposalno='" + escapeSql(BizNo) + "' and insuredCode='"
					+ escapeSql(InsuredInfo) + "' and insuredflag='1'";
			tInsured.queryFor29(sql);
			if (tInsured.getSize() > 0) {
				PrpTinsuredSchema insuredSchema = new PrpTinsuredSchema();
				insuredSchema = tInsured.getArr(0);
				InsuredList.add(insuredSchema);
				// 根据被保险人的类型读取个人信息或者团体信息
				// 个人
				if (insuredSchema.getInsuredNature().equals("3")) {
					sql = "proposalno='" + escapeSql(BizNo)
							+ "' and insuredflag='1' and SerialNo='"
							+ escapeSql(insuredSchema.getSerialNo()) + "'";
					PrpTinsuredNatureSchema insuredNatureSchema = new PrpTinsuredNatureSchema();
					tInsuredNature.queryFor29(sql);
					if (tInsuredNature.getSize() > 0) {
						insuredNatureSchema = tInsuredNature.getArr(0);
						BLPrpDcode blPrpDcode = new BLPrpDcode();
						// Fills JobTitle with the text that BLPrpDcode gives for the
						// OccupationCode under the "OccupationCode" code type. The value is set on
						// the returned schema only and is not written back.
						insuredNatureSchema.setJobTitle(blPrpDcode.translateCode("OccupationCode",
														insuredNatureSchema
																.getOccupationCode(), true));
						InsuredList.add(insuredNatureSchema);
					}
					// 团体
				} else if (insuredSchema.getInsuredNature().equals("4")) {
					PrpTinsuredArtifSchema insuredArtSchema = new PrpTinsuredArtifSchema();
					tInsuredArt = new BLPrpTinsuredArtif();
					sql = "proposalno='" + escapeSql(BizNo)
							+ "' and insuredflag='1' and SerialNo='"
							+ escapeSql(insuredSchema.getSerialNo()) + "'";
					tInsuredArt.queryFor29(sql);
					if (tInsuredArt.getSize() > 0) {
						insuredArtSchema = tInsuredArt.getArr(0);
						InsuredList.add(insuredArtSchema);
					}
				}
			}
		} else {
			// Policy branch, with the same lookup order and the same "3"/"4" split against the
			// policy insured tables.
			BLPrpCinsured cInsured = new BLPrpCinsured();
			BLPrpCinsuredNature cInsuredNature = new BLPrpCinsuredNature();
			BLPrpCinsuredArtif cInsuredArt = new BLPrpCinsuredArtif();
			String sql = "policyno='" + escapeSql(BizNo) + "' and insuredCode='"
					+ escapeSql(InsuredInfo) + "' and insuredflag='1'";
			cInsured.queryFor29(sql);
			if (cInsured.getSize() > 0) {
				PrpCinsuredSchema insuredSchema = new PrpCinsuredSchema();
				insuredSchema = cInsured.getArr(0);
				InsuredList.add(insuredSchema);
				// 根据被保险人的类型读取个人信息或者团体信息
				// 个人
				if (insuredSchema.getInsuredNature().equals("3")) {
					sql = "policyno='" + escapeSql(BizNo)
							+ "' and insuredflag='1' and SerialNo='"
							+ escapeSql(insuredSchema.getSerialNo()) + "'";
					PrpCinsuredNatureSchema insuredNatureSchema = new PrpCinsuredNatureSchema();
					cInsuredNature.queryFor29(sql);
					if (cInsuredNature.getSize() > 0) {
						insuredNatureSchema = cInsuredNature.getArr(0);
						BLPrpDcode blPrpDcode = new BLPrpDcode();
						insuredNatureSchema.setJobTitle(blPrpDcode.translateCode("OccupationCode",
														insuredNatureSchema
																.getOccupationCode(), true));
						InsuredList.add(insuredNatureSchema);
					}
					// 团体
				} else if (insuredSchema.getInsuredNature().equals("4")) {
					PrpCinsuredArtifSchema insuredArtSchema = new PrpCinsuredArtifSchema();
					sql = "policyno='" + escapeSql(BizNo)
							+ "' and insuredflag='1' and SerialNo='"
							+ escapeSql(insuredSchema.getSerialNo()) + "'";
					cInsuredArt.queryFor29(sql);
					if (cInsuredArt.getSize() > 0) {
						insuredArtSchema = cInsuredArt.getArr(0);
						InsuredList.add(insuredArtSchema);
					}
				}
			}
		}

		return InsuredList;
	}

	/**
	 * Returns the beneficiary rows (insuredflag '9') attached to the insured whose serial number
	 * is RelateSerialNo. Each row is enriched in place before it is added, so some fields of the
	 * returned schemas carry values other than their column names suggest.
	 */
	public List getBefInsured(String BizNo, String RelateSerialNo, boolean flag)
			throws UserException, Exception {

		List befList = new ArrayList();
		if (!flag) {
			BLPrpTinsured tinsured = new BLPrpTinsured();
			BLPrpTinsuredNature tinsuredNature = new BLPrpTinsuredNature();
			BLPrpTitemAcciBenefit tAcciBenefit = new BLPrpTitemAcciBenefit();
			String sql = "proposalno='" + escapeSql(BizNo)
					+ "' and insuredflag='9' and relateserialno='"
					+ escapeSql(RelateSerialNo) + "'";
			tinsured.queryFor29(sql);
			for (int i = 0; i < tinsured.getSize(); i++) {
				PrpTinsuredSchema tinsuredSchema = new PrpTinsuredSchema();
				tinsuredSchema = tinsured.getArr(i);
				//个人：JourneyEnd 中放性别，Mobile 中放生日
				if ("3".equals(tinsuredSchema.getInsuredNature())) {
					sql = "proposalno='" + escapeSql(BizNo)
							+ "' and insuredflag='9' and serialno='"
							+ escapeSql(tinsuredSchema.getSerialNo()) + "'";
					// The nature lookup uses the beneficiary's own serial number. Its first row is
					// read without a size check.
					tinsuredNature.queryFor29(sql);
					tinsuredSchema.setJourneyEnd(tinsuredNature.getArr(0)
							.getSex());
					tinsuredSchema.setMobile(tinsuredNature.getArr(0)
							.getBirthday());
				}

				// The benefit table's CLIENTNO is one less than the related serial number.
				// RelateSerialNo "3" looks up CLIENTNO '2'. A value that is not an integer throws
				// NumberFormatException here, but only when at least one beneficiary row was
				// found.
				int serialno = (Integer.parseInt(RelateSerialNo)) - 1;
				sql = "proposalno='" + escapeSql(BizNo) + "' and CLIENTNO='" + serialno
						+ "' and CLIENTCODE='" + escapeSql(tinsuredSchema.getInsuredCode())	+ "'";
				tAcciBenefit.query(sql);
				if (tAcciBenefit.getSize() > 0) {
					// PostCode is reused to carry the SERIALNO of the first matching benefit row.
					// It is left as loaded when there is no benefit row.
					tinsuredSchema.setPostCode(tAcciBenefit.getArr(0).getSERIALNO());
				}
				befList.add(tinsuredSchema);
			}

		} else {
			// Policy branch, with the same beneficiary, nature and benefit lookups keyed by
			// policyno.
			BLPrpCinsured cinsured = new BLPrpCinsured();
			BLPrpCinsuredNature cinsuredNature = new BLPrpCinsuredNature();
			BLPrpCitemAcciBenefit cAcciBenefit = new BLPrpCitemAcciBenefit();
			String sql = "policyno='" + escapeSql(BizNo)
					+ "' and insuredflag='9' and relateserialno='"
					+ escapeSql(RelateSerialNo) + "'";
			cinsured.queryFor29(sql);
			for (int i = 0; i < cinsured.getSize(); i++) {
				PrpCinsuredSchema cinsuredSchema = new PrpCinsuredSchema();
				cinsuredSchema = cinsured.getArr(i);
				if ("3".equals(cinsuredSchema.getInsuredNature())) {
					sql = "policyno='" + escapeSql(BizNo)
							+ "' and insuredflag='9' and serialno='"
							+ escapeSql(cinsuredSchema.getSerialNo()) + "'";
					cinsuredNature.queryFor29(sql);
					cinsuredSchema.setJourneyEnd(cinsuredNature.getArr(0)
							.getSex());
					cinsuredSchema.setMobile(cinsuredNature.getArr(0)
							.getBirthday());
				}

				int serialno = (Integer.parseInt(RelateSerialNo)) - 1;
				sql = "policyno='" + escapeSql(BizNo) + "' and CLIENTNO='" + serialno
						+ "' and CLIENTCODE='" + escapeSql(cinsuredSchema.getInsuredCode())
						+ "'";
				cAcciBenefit.query(sql);
				if (cAcciBenefit.getSize() > 0) {
					cinsuredSchema.setPostCode(cAcciBenefit.getArr(0).getSERIALNO());
				}
				befList.add(cinsuredSchema);
			}

		}
		return befList;
	}

	/**
	 * Counts the item rows for the business number and project code, the same filter that
	 * getAcciList pages through, so the two can be used together to work out the page count.
	 */
	public int rowCount(String BizNo, String ProjectCode, boolean flag)
			throws UserException, Exception {

		if (!flag) {
			BLPrpTitemAcciList tlist = new BLPrpTitemAcciList();
			String sql = "proposalno='" + escapeSql(BizNo) + "' and projectCode='"
					+ escapeSql(ProjectCode) + "'";
			tlist.query(sql);
			return tlist.getSize();
		}

		BLPrpCitemAcciList clist = new BLPrpCitemAcciList();
		String sql = "policyno='" + escapeSql(BizNo) + "' and projectCode='"
				+ escapeSql(ProjectCode) + "'";
		clist.query(sql);
		return clist.getSize();

	}

	/**
	 * Checks that the number of items with project code Pro in the current user's cached proposal
	 * item list equals Quantity. The user is read from the session attribute UserCode.
	 */
	public boolean checkInsuredInfo(String UserCode, String Pro, int Quantity)
			throws UserException, Exception {
		// WebContextFactory gives the request only while a DWR call is being handled, so this
		// method works only when invoked through DWR.
		HttpServletRequest request = WebContextFactory
				.get().getHttpServletRequest();
		HttpSession session = request.getSession();
		String strUserCode = (String) session.getValue("UserCode");
		HashMap HashTemp = new HashMap();
		HashTemp = (HashMap) session.getValue("MapHealth");
		BLPrpTitemAcciList blTitemAcciList = new BLPrpTitemAcciList();

		// The MapHealth entry must be a BLPrpTitemAcciList here. updateTempPremium and
		// CheckGroupInsuredCode with flag true treat the same entry as a BLPrpCitemAcciList, so
		// the caller has to match the flag to what was stored.
		blTitemAcciList = (BLPrpTitemAcciList) HashTemp.get(strUserCode);
		int count = 0;
		for (int i = 0; i < blTitemAcciList.getSize(); i++) {
			if (Pro.equals(blTitemAcciList.getArr(i).getPROJECTCODE())) {
				count++;
			}
		}
		System.err.println("blTitemAcciList.getSize()>>>>>>"
				+ blTitemAcciList.getSize());
		// Returns true only on an exact match. For example, three items with code Pro and Quantity
		// 3 gives true, while Quantity 2 gives false.
		if (Quantity != count) {
			return false;
		} else {

			return true;
		}

	}
	
	/**
	 * Paged search over the item rows. Each criterion is trimmed and counts as given only when it
	 * is not blank. The project code must match exactly, while the name (CLIENTCNAME) and the
	 * identity number (identifynoa) match anywhere inside the column through LIKE '%...%'.
	 */
	public List getAcciListBySearchInfo(String BizNo, String ProjectCode,String InsuredName, String IdentifyNumber,boolean flag,int fromPage,int toPage) throws UserException, Exception {
		List AcciList = new ArrayList();
		if (!flag) {
			BLPrpTitemAcciList tlist = new BLPrpTitemAcciList();
			//根据条件查询
			String sql = "SELECT * FROM (Select RowNum As BaseNum,T.* From ";
			// The seven branches cover every non-empty combination of the three criteria. For
			// example, a blank project code with name "Li" and ID "0101" takes the name-and-ID
			// branch.
			if(!"".equals(ProjectCode.trim())&&"".equals(InsuredName.trim())&&"".equals(IdentifyNumber.trim())){
				sql = sql+ "(Select * From prptitemaccilist Where proposalno='"+ escapeSql(BizNo) + "' And ProjectCode = '"+escapeSql(ProjectCode)+"' Order By CLIENTNO )";
			}else if(ProjectCode.trim().equals("")&&!InsuredName.trim().equals("")&&"".equals(IdentifyNumber.trim())){
				sql = sql+ "(Select * From prptitemaccilist Where proposalno='"+ escapeSql(BizNo) + "' And CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' Order By CLIENTNO )";
			}else if("".equals(ProjectCode.trim())&&"".equals(InsuredName.trim())&&!"".equals(IdentifyNumber.trim())){
				sql = sql+ "(Select * From prptitemaccilist Where proposalno='"+ escapeSql(BizNo) + "' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO )";
			}else if(!"".equals(ProjectCode.trim())&&!"".equals(InsuredName.trim())&&"".equals(IdentifyNumber.trim())){
				sql = sql+ "(Select * From prptitemaccilist Where proposalno='"+ escapeSql(BizNo) + "' And ProjectCode = '"+escapeSql(ProjectCode)+"' and CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' Order By CLIENTNO )";
			}else if(!"".equals(ProjectCode.trim())&&"".equals(InsuredName.trim())&&!"".equals(IdentifyNumber.trim())){
				sql = sql+ "(Select * From prptitemaccilist Where proposalno='"+ escapeSql(BizNo) + "' And ProjectCode = '"+escapeSql(ProjectCode)+"' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO )";
			}else if("".equals(ProjectCode.trim())&&!"".equals(InsuredName.trim())&&!"".equals(IdentifyNumber.trim())){
				sql = sql+ "(Select * From prptitemaccilist Where proposalno='"+ escapeSql(BizNo) + "' And CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO )";
			}else if(!"".equals(ProjectCode.trim())&&!"".equals(InsuredName.trim())&&!"".equals(IdentifyNumber.trim())){
				sql = sql+ "(Select * From prptitemaccilist Where proposalno='"+ escapeSql(BizNo) + "' And ProjectCode = '"+escapeSql(ProjectCode)+"' And CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO )";
			}else{
				// All three criteria are blank, so only the business number filters the rows.
				sql = sql+ "(Select * From prptitemaccilist Where proposalno='"+ escapeSql(BizNo) + "' Order By CLIENTNO )";
			}
			// Closes the same RowNum paging wrapper that getAcciList uses, so fromPage and toPage
			// are exclusive and inclusive bounds.
			sql = sql+ "T Where RowNum<= "+ toPage+" ) Where BaseNum>"+""+fromPage+"  Order By CLIENTNO";
			tlist.queryByPageNum(sql);
			// Each row found gets the serial number of its main insured as MEMBERREFRENCE, exactly
			// as in getAcciList.
			for (int i = 0; i < tlist.getSize(); i++) {
				PrpTitemAcciListSchema accilistSchema = new PrpTitemAcciListSchema();
				accilistSchema = tlist.getArr(i);
				sql = "proposalno='" + escapeSql(BizNo) + "' and insuredCode='"
						+ escapeSql(accilistSchema.getCLIENTCODE())
						+ "' and insuredflag='1'";
				BLPrpTinsured tinsured = new BLPrpTinsured();
				tinsured.queryFor29(sql);
				String strSerialno = tinsured.getArr(0).getSerialNo();
				accilistSchema.setMEMBERREFRENCE(strSerialno);
				AcciList.add(accilistSchema);
			}
			return AcciList;
		}
		// Policy branch with the same criteria table against prpcitemaccilist.
		BLPrpCitemAcciList clist = new BLPrpCitemAcciList();
		//根据条件查询
		String sql = "SELECT * FROM (Select RowNum As BaseNum,T.* From ";
		if(!"".equals(ProjectCode.trim())&&"".equals(InsuredName.trim())&&"".equals(IdentifyNumber.trim())){
			sql = sql+ "(Select * From prpcitemaccilist Where policyno='"+ escapeSql(BizNo) + "' And ProjectCode = '"+escapeSql(ProjectCode)+"' Order By CLIENTNO )";
		}else if(ProjectCode.trim().equals("")&&!InsuredName.trim().equals("")&&"".equals(IdentifyNumber.trim())){
			sql = sql+ "(Select * From prpcitemaccilist Where policyno='"+ escapeSql(BizNo) + "' And CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' Order By CLIENTNO )";
		}else if("".equals(ProjectCode.trim())&&"".equals(InsuredName.trim())&&!"".equals(IdentifyNumber.trim())){
			sql = sql+ "(Select * From prpcitemaccilist Where policyno='"+ escapeSql(BizNo) + "' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO )";
		}else if(!"".equals(ProjectCode.trim())&&!"".equals(InsuredName.trim())&&"".equals(IdentifyNumber.trim())){
			sql = sql+ "(Select * From prpcitemaccilist Where policyno='"+ escapeSql(BizNo) + "' And ProjectCode = '"+escapeSql(ProjectCode)+"' and CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' Order By CLIENTNO )";
		}else if(!"".equals(ProjectCode.trim())&&"".equals(InsuredName.trim())&&!"".equals(IdentifyNumber.trim())){
			sql = sql+ "(Select * From prpcitemaccilist Where policyno='"+ escapeSql(BizNo) + "' And ProjectCode = '"+escapeSql(ProjectCode)+"' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO )";
		}else if("".equals(ProjectCode.trim())&&!"".equals(InsuredName.trim())&&!"".equals(IdentifyNumber.trim())){
			sql = sql+ "(Select * From prpcitemaccilist Where policyno='"+ escapeSql(BizNo) + "' And CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO )";
		}else if(!"".equals(ProjectCode.trim())&&!"".equals(InsuredName.trim())&&!"".equals(IdentifyNumber.trim())){
			sql = sql+ "(Select * From prpcitemaccilist Where policyno='"+ escapeSql(BizNo) + "' And ProjectCode = '"+escapeSql(ProjectCode)+"' And CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO )";
		}else{
			sql = sql+ "(Select * From prpcitemaccilist Where policyno='"+ escapeSql(BizNo) + "' Order By CLIENTNO )";
		}
		// The paging bounds are the same as in the proposal branch.
		sql = sql+ "T Where RowNum<= "+ toPage+" ) Where BaseNum>"+""+fromPage+"  Order By CLIENTNO";
		clist.queryByPageNum(sql);

		for (int i = 0; i < clist.getSize(); i++) {
			PrpCitemAcciListSchema acciListSchema = new PrpCitemAcciListSchema();
			acciListSchema = clist.getArr(i);
			sql = "policyno='" + escapeSql(BizNo) + "' and insuredCode='"
					+ escapeSql(acciListSchema.getCLIENTCODE())
					+ "' and insuredflag='1'";
			BLPrpCinsured cinsured = new BLPrpCinsured();
			cinsured.queryFor29(sql);
			String strSerialno = cinsured.getArr(0).getSerialNo();
			acciListSchema.setMEMBERREFRENCE(strSerialno);
			AcciList.add(acciListSchema);
		}
		return AcciList;
	}
	
	/**
	 * Counts the rows that a search would match, to size the result pages. Here the inputs are
	 * compared untrimmed and ProjectCode is matched as a substring with LIKE. When all three are
	 * empty no clause is added, so every row for the business number is counted.
	 */
	public int rowCountBySearchInfo(String BizNo, String ProjectCode,String InsuredName, String IdentifyNumber, boolean flag) throws UserException, Exception {
		if (!flag) {
			BLPrpTitemAcciList tlist = new BLPrpTitemAcciList();
			// The extra conditions are appended to this WHERE text, together with an ORDER BY,
			// before the text is passed to query.
			String sql = "proposalno='" + escapeSql(BizNo)+"'";
			//根据条件查询
			if(!"".equals(ProjectCode)&&"".equals(InsuredName)&&"".equals(IdentifyNumber)){
				sql = sql+ " And ProjectCode like '%"+escapeSql(ProjectCode)+"%' Order By CLIENTNO ";
			}else if(ProjectCode.equals("")&&!InsuredName.equals("")&&"".equals(IdentifyNumber)){
				sql = sql+ " And CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' Order By CLIENTNO ";
			}else if("".equals(ProjectCode)&&"".equals(InsuredName)&&!"".equals(IdentifyNumber)){
				sql = sql+ " And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO ";
			}else if(!"".equals(ProjectCode)&&!"".equals(InsuredName)&&"".equals(IdentifyNumber)){
				sql = sql+ " And ProjectCode like '%"+escapeSql(ProjectCode)+"%' and CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' Order By CLIENTNO";
			}else if(!"".equals(ProjectCode)&&"".equals(InsuredName)&&!"".equals(IdentifyNumber)){
				sql = sql+ " And ProjectCode like '%"+escapeSql(ProjectCode)+"%' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO";
			}else if("".equals(ProjectCode)&&!"".equals(InsuredName)&&!"".equals(IdentifyNumber)){
				sql = sql+ " And CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO";
			}else if(!"".equals(ProjectCode)&&!"".equals(InsuredName)&&!"".equals(IdentifyNumber)){
				sql = sql+ " And ProjectCode like '%"+escapeSql(ProjectCode)+"%' And CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO";
			}
			tlist.query(sql);
			return tlist.getSize();
	      }
	
		// Policy branch with the same condition table keyed by policyno.
		BLPrpCitemAcciList clist = new BLPrpCitemAcciList();
		String sql = "policyno='" + escapeSql(BizNo)+"'";
		//根据条件查询
		if(!"".equals(ProjectCode)&&"".equals(InsuredName)&&"".equals(IdentifyNumber)){
			sql = sql+ " And ProjectCode like '%"+escapeSql(ProjectCode)+"%' Order By CLIENTNO ";
		}else if(ProjectCode.equals("")&&!InsuredName.equals("")&&"".equals(IdentifyNumber)){
			sql = sql+ " And CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' Order By CLIENTNO ";
		}else if("".equals(ProjectCode)&&"".equals(InsuredName)&&!"".equals(IdentifyNumber)){
			sql = sql+ " And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO ";
		}else if(!"".equals(ProjectCode)&&!"".equals(InsuredName)&&"".equals(IdentifyNumber)){
			sql = sql+ " And ProjectCode like '%"+escapeSql(ProjectCode)+"%' and CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' Order By CLIENTNO";
		}else if(!"".equals(ProjectCode)&&"".equals(InsuredName)&&!"".equals(IdentifyNumber)){
			sql = sql+ " And ProjectCode like '%"+escapeSql(ProjectCode)+"%' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO";
		}else if("".equals(ProjectCode)&&!"".equals(InsuredName)&&!"".equals(IdentifyNumber)){
			sql = sql+ " And CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO";
		}else if(!"".equals(ProjectCode)&&!"".equals(InsuredName)&&!"".equals(IdentifyNumber)){
			sql = sql+ " And ProjectCode like '%"+escapeSql(ProjectCode)+"%' And CLIENTCNAME like '%"+escapeSql(InsuredName)+"%' And identifynoa like '%"+escapeSql(IdentifyNumber)+"%' Order By CLIENTNO";
		}
		clist.query(sql);
		return clist.getSize();
		
	}

	/**
	 * Updates the premium, sum insured and item number on every cached policy item row whose
	 * PROJECTCODE equals ProjectCode. It then stores the rebuilt list back in the session. The
	 * method returns false when anything throws, for example when MapHealth or the user's entry is
	 * missing, and true otherwise.
	 */
	public boolean updateTempPremium(String UserCode, String ProjectCode,String itemNo, String Amount, String Premium,HttpSession session) throws UserException, Exception {
		String strUserCode = (String) session.getValue("UserCode");
		HashMap HashTemp = new HashMap();
		HashTemp = (HashMap) session.getValue("MapHealth");
		BLPrpCitemAcciList blitemAcciList =new BLPrpCitemAcciList();
		try {
			// The cached entry for the current user must be a BLPrpCitemAcciList, or a
			// ClassCastException is raised and turned into a false return.
			blitemAcciList = (BLPrpCitemAcciList) HashTemp.get(strUserCode);
			BLPrpCitemAcciList itemAcciList = new BLPrpCitemAcciList();
			for (int i = 0; i < blitemAcciList.getSize(); i++) {
            PrpCitemAcciListSchema acciListSchema = new PrpCitemAcciListSchema();
            acciListSchema = blitemAcciList.getArr(i);
            // The amounts are set as the strings given. No number is parsed or checked.
            if (ProjectCode.equals(acciListSchema.getPROJECTCODE())) {
						acciListSchema.setBASEPREMIUM(Premium);
						acciListSchema.setSUMINSURED(Amount);
						acciListSchema.setITEMNO(itemNo);
					
            }
            // Every row, changed or not, is copied into the new list, so the stored list keeps all
            // rows in their original order.
            itemAcciList.setArr(acciListSchema);
			}

			// A fresh map is stored under MapHealth, so after this call the session map holds only
			// the current user's entry.
			HashMap MapHealth = new HashMap();
			if (MapHealth.containsKey(strUserCode)) {
				MapHealth.remove(strUserCode);
			}
			MapHealth.put(strUserCode, itemAcciList);
			session.putValue("MapHealth", MapHealth);
		} catch (Exception e) {
			// The error is printed and reported only through the false result, and the session is
			// left unchanged when the failure happens before putValue.
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	//返回被保险人列表
	public List getInsuredCount(Boolean flag,String BizNo)throws UserException, Exception {
		// Returns every item row for the policy (flag true) or the proposal (flag false) with no
		// paging or filter. The result is the rows themselves, and its size gives the number of
		// insured items.
		List AcciList = new ArrayList();
		if (flag) {
			String sql = "policyno='" + escapeSql(BizNo) + "'";
			BLPrpCitemAcciList clist = new BLPrpCitemAcciList();
			clist.query(sql);
			for (int i = 0; i < clist.getSize(); i++) {
				PrpCitemAcciListSchema acciListSchema = new PrpCitemAcciListSchema();
				acciListSchema = clist.getArr(i);				
				AcciList.add(acciListSchema);
			}
             return AcciList;
		} else {
			BLPrpTitemAcciList tlist = new BLPrpTitemAcciList();
			String sql = "proposalno='" + escapeSql(BizNo) + "'";
			tlist.query(sql);
			for (int i = 0; i < tlist.getSize(); i++) {
				PrpTitemAcciListSchema acciListSchema = new PrpTitemAcciListSchema();
				acciListSchema = tlist.getArr(i);				
				AcciList.add(acciListSchema);
			}
			return AcciList;

		}
	}
	/**
	 * 返回会话中为当前用户缓存的被保险人清单
	 * @param flag 标志 
	 * @param session 用户session
	 * @return List
	 * @throws UserException, Exception
	 */
	public List CheckGroupInsuredCode(Boolean flag, HttpSession session) throws UserException, Exception {
		// Copies the current user's cached MapHealth list into a plain List. The flag decides
		// which list type the cached entry is cast to, so a flag that does not match the stored
		// type throws ClassCastException.
		List myList = new ArrayList();
		HashMap HashTemp = new HashMap();
		HashTemp = (HashMap) session.getValue("MapHealth");
		String strUserCode = (String) session.getValue("UserCode");
		if (flag) {
			BLPrpCitemAcciList blList = new BLPrpCitemAcciList();
			blList = (BLPrpCitemAcciList) HashTemp.get(strUserCode);
			HashMap mapReturn = new HashMap();
			for (int i = 0; i < blList.getSize(); i++) {
				PrpCitemAcciListSchema acciListSchema = new PrpCitemAcciListSchema();
				acciListSchema = blList.getArr(i);								
				myList.add(acciListSchema);
			}
			return myList;
		} else {
			BLPrpTitemAcciList blList = new BLPrpTitemAcciList();
			blList = (BLPrpTitemAcciList) HashTemp.get(strUserCode);
			HashMap mapReturn = new HashMap();
			for (int i = 0; i < blList.getSize(); i++) {
				PrpTitemAcciListSchema acciListSchema = new PrpTitemAcciListSchema();
				acciListSchema = blList.getArr(i);								
				myList.add(acciListSchema);
			}
			return myList;
		}
	}
	
	/**
	 * Number of matches found by the last showAcciListValue call on this object. The value is
	 * shared by every caller of the same instance and is not reset by clearHashMap.
	 */
	private int totalPageCount = 0;
//最近一次 showAcciListValue 查询的符合条件记录数
	public int getCount() {
		return totalPageCount;
	}

	/**
	 * Doubles single quotes so that a value can sit inside a quoted SQL literal; for example,
	 * O'Neil becomes O''Neil. Null is returned as null, and string concatenation then writes the
	 * text null into the SQL.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	/**
	 * Cache of the BLPolicy built for an endorsement, keyed by user code, "_", and the endorsement
	 * number. It lives as long as this object and is emptied only by clearHashMap.
	 */
	HashMap MapAcciListValue=new HashMap();
	/**
	 * Returns one page of the endorsed policy's accident item rows that match the search criteria,
	 * and records the total match count in totalPageCount for getCount. The policy is built once
	 * per user and endorsement and then read from MapAcciListValue. Paging bounds work as in the
	 * SQL methods: matches after fromPage up to and including toPage.
	 */
	public List showAcciListValue(String BizNo,String pro,String insuredName,String insuredNum,int fromPage,int toPage,HttpSession session) throws Exception {
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		Vector vecPoliEndor = new Vector();
		String strQuery = "EndorseNo='" + escapeSql(BizNo) + "'";

		BLEndorse blEndorse = new BLEndorse();
		BLPolicy blPolicy1 = new BLPolicy();
		BLPolicy blPolicy2 = new BLPolicy();
        BLPolicy blPolicy=null;
        String strUserCode=(String)session.getValue("UserCode");
        // On a cache hit no database work is done, so later changes in the database are not seen
        // until clearHashMap is called.
        if(MapAcciListValue.containsKey(strUserCode+"_"+BizNo)){
			blPolicy = (BLPolicy)MapAcciListValue.get(strUserCode +"_"+ BizNo);
		}else{
        
        try {
        	//getPhead
        	//从批单得到保单实体
			blPrpPhead.query(strQuery);
			// Without an endorsement header row for this number the method stops with a
			// UserException.
			if (blPrpPhead.getSize() == 0) { throw new UserException(-98,-998, "UIEndorseShowIni.jsp","\u6ca1\u6709\u6279\u5355\u5934\u5bf9\u8c61"); }
				// find returns a Vector whose element 0 is a BLPolicy and element 1 a BLEndorse,
				// and both are read by position.
				vecPoliEndor = blEndorse.find(BizNo);

				blPolicy1 = (BLPolicy) vecPoliEndor.elementAt(0);
				blEndorse = (BLEndorse) vecPoliEndor.elementAt(1);

				// Looks for an endorsement header whose UnderWriteFlag is neither '1' nor '3'.
				// When one exists, the policy is rebuilt from the stored policy data and the
				// endorsement is applied to it.
				strQuery = "EndorseNo='" + escapeSql(BizNo)+ "' AND UnderWriteFlag NOT IN ('1','3')";

				blPrpPhead.query(strQuery);
				if (blPrpPhead.getSize() > 0) {
					BLCPolicy blCPolicy = new BLCPolicy();

					// The policy number comes from the first header row that matched the second
					// query.
					blCPolicy.getData(blPrpPhead.getArr(0).getPolicyNo());
					blPolicy2.evaluateFromCPToC(blCPolicy);

					blEndorse.settle(blPolicy2);
					blPolicy=blPolicy2;					
					}else{
					    // When no header passes that flag test, the policy returned by find is
					    // used as it is.
					    blPolicy=blPolicy1;
					}    	
        	
        	 
		} catch (Exception e) {
			throw e;
		}		
        // The policy is cached only after it was loaded without an exception, so a failed load is
        // retried on the next call.
        MapAcciListValue.put(strUserCode +"_"+ BizNo, blPolicy);
        }
        BLPrpCitemAcciList blPrpCitemAcciList = null;
        PrpCitemAcciListSchema acciListSchema = null;
   		// All filtering and paging below happens in memory over the policy's item list.
   		blPrpCitemAcciList = blPolicy.getBlPrpCitemAcciList();
   		List myList = new ArrayList();
   		int count = 0;
   		for (int i = 0; i < blPrpCitemAcciList.getSize(); i++) {
   			acciListSchema = blPrpCitemAcciList.getArr(i);
   			// The branch is chosen from the trimmed criteria, but the comparisons inside use the
   			// arguments as given. The project code must match exactly, while the name and ID match
   			// as substrings with indexOf, which is case-sensitive. There is no branch for all
   			// three blank, so in that case the page is empty and the count is 0.
   			if(!"".equals(pro.trim())&&"".equals(insuredName.trim())&&"".equals(insuredNum.trim())){
   				if(pro.equals(acciListSchema.getPROJECTCODE())) {
   					// count numbers the matches from 1. With fromPage=20 and toPage=40, matches 21
   					// to 40 are added and the loop stops at the fortieth.
   					if(++count > fromPage && count <=toPage) myList.add(acciListSchema);
   					if(count == toPage) break;
   				}
   			}
   			else if("".equals(pro.trim())&&!"".equals(insuredName.trim())&&"".equals(insuredNum.trim())){
   				if(acciListSchema.getCLIENTCNAME().indexOf(insuredName)>-1) {
   					if(++count > fromPage && count <=toPage) myList.add(acciListSchema);
   					if(count == toPage) break;
   				}
   			}
   			else if("".equals(pro.trim())&&"".equals(insuredName.trim())&&!"".equals(insuredNum.trim())){
   				if(acciListSchema.getIDENTIFYNOA().indexOf(insuredNum)>-1){
   					if(++count > fromPage && count <=toPage) myList.add(acciListSchema);
   					if(count == toPage) break;
   				}
   			}
   			else if(!"".equals(pro.trim())&&!"".equals(insuredName.trim())&&"".equals(insuredNum.trim())){
   				if(pro.equals(acciListSchema.getPROJECTCODE())&&acciListSchema.getCLIENTCNAME().indexOf(insuredName)>-1){
   					if(++count > fromPage && count <=toPage) myList.add(acciListSchema);
   					if(count == toPage) break;
   				}
   			}else if(!"".equals(pro.trim())&&"".equals(insuredName.trim())&&!"".equals(insuredNum.trim())){
   				if(pro.equals(acciListSchema.getPROJECTCODE())&&acciListSchema.getIDENTIFYNOA().indexOf(insuredNum)>-1){
   					if(++count > fromPage && count <=toPage) myList.add(acciListSchema);
   					if(count == toPage) break;
   				}
   			}else if("".equals(pro.trim())&&!"".equals(insuredName.trim())&&!"".equals(insuredNum.trim())){
   				if(acciListSchema.getCLIENTCNAME().indexOf(insuredName)>-1&&acciListSchema.getIDENTIFYNOA().indexOf(insuredNum)>-1){
   					if(++count > fromPage && count <=toPage) myList.add(acciListSchema);
   					if(count == toPage) break;
   				}
   			}else if(!"".equals(pro.trim())&&!"".equals(insuredName.trim())&&!"".equals(insuredNum.trim())){
   				if(pro.equals(acciListSchema.getPROJECTCODE())&&acciListSchema.getCLIENTCNAME().indexOf(insuredName)>-1&&acciListSchema.getIDENTIFYNOA().indexOf(insuredNum)>-1){
   					if(++count > fromPage && count <=toPage) myList.add(acciListSchema);
   					if(count == toPage) break;
   				}
   			}
   		}
   		
   		//统计符合条件的记录总数
   		count = 0;
   		// A second full pass counts every match without stopping at toPage, so the total also
   		// covers rows after the page.
   		for (int i = 0; i < blPrpCitemAcciList.getSize(); i++) {
   			acciListSchema = blPrpCitemAcciList.getArr(i);
   			if(!"".equals(pro.trim())&&"".equals(insuredName.trim())&&"".equals(insuredNum.trim())){
   				if(pro.equals(acciListSchema.getPROJECTCODE())) count++;
   			}
   			else if("".equals(pro.trim())&&!"".equals(insuredName.trim())&&"".equals(insuredNum.trim())){
   				if(acciListSchema.getCLIENTCNAME().indexOf(insuredName)>-1) count++;
   			}
   			else if("".equals(pro.trim())&&"".equals(insuredName.trim())&&!"".equals(insuredNum.trim())){
   				if(acciListSchema.getIDENTIFYNOA().indexOf(insuredNum)>-1) count++;
   			}
   			else if(!"".equals(pro.trim())&&!"".equals(insuredName.trim())&&"".equals(insuredNum.trim())){
   				if(pro.equals(acciListSchema.getPROJECTCODE())&&acciListSchema.getCLIENTCNAME().indexOf(insuredName)>-1) count++;
   			}else if(!"".equals(pro.trim())&&"".equals(insuredName.trim())&&!"".equals(insuredNum.trim())){
   				if(pro.equals(acciListSchema.getPROJECTCODE())&&acciListSchema.getIDENTIFYNOA().indexOf(insuredNum)>-1) count++;
   			}else if("".equals(pro.trim())&&!"".equals(insuredName.trim())&&!"".equals(insuredNum.trim())){
   				if(acciListSchema.getCLIENTCNAME().indexOf(insuredName)>-1&&acciListSchema.getIDENTIFYNOA().indexOf(insuredNum)>-1) count++;
   			}else if(!"".equals(pro.trim())&&!"".equals(insuredName.trim())&&!"".equals(insuredNum.trim())){
   				if(pro.equals(acciListSchema.getPROJECTCODE())&&acciListSchema.getCLIENTCNAME().indexOf(insuredName)>-1&&acciListSchema.getIDENTIFYNOA().indexOf(insuredNum)>-1) count++;
   			}
   		}
   		//保存符合条件的记录总数供 getCount 使用
   		totalPageCount=count;
   		// totalPageCount has been updated by this point, so getCount can be called after this
   		// method returns.
   		return myList;
}
	/**
	 * Cache of the BLEndorse for an endorsement, keyed by user code, "_", and the endorsement
	 * number.
	 */
	HashMap MapAcciListTitle=new HashMap();
	/**
	 * Returns the endorsement's accident item row whose project code, client code and identity
	 * number all equal the trimmed arguments. The list holds at most one row, the first match.
	 */
	public List showAcciListTitle(String BizNo,String pro,String insuredCode ,String insuredNum,HttpSession session) throws Exception {
		
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		Vector vecPoliEndor = new Vector();
		String strQuery = "EndorseNo='" + escapeSql(BizNo) + "'";

		BLEndorse blEndorse = new BLEndorse();
		BLPolicy blPolicy = new BLPolicy();
		String strUserCode=(String)session.getValue("UserCode");
		// On a miss the endorsement is loaded again. Only the BLEndorse from find, at position 1,
		// is kept here.
		if(!MapAcciListTitle.containsKey(strUserCode+"_"+BizNo)){
        
        try {
        	//getPhead
        	//从批单得到保单实体
			blPrpPhead.query(strQuery);
			if (blPrpPhead.getSize() == 0) { throw new UserException(-98,-998, "UIEndorseShowIni.jsp","\u6ca1\u6709\u6279\u5355\u5934\u5bf9\u8c61"); }
				vecPoliEndor = blEndorse.find(BizNo);

				blEndorse = (BLEndorse) vecPoliEndor.elementAt(1);

				strQuery = "EndorseNo='" + escapeSql(BizNo)+ "' AND UnderWriteFlag NOT IN ('1','3')";

				blPrpPhead.query(strQuery);
				// The endorsement is settled against the policy rebuilt from stored data, and it
				// is cached only in this case. When no header passes the flag test, the BLEndorse
				// from find is used but not cached, so each later call loads it again.
				if (blPrpPhead.getSize() > 0) {
					BLCPolicy blCPolicy = new BLCPolicy();

					blCPolicy.getData(blPrpPhead.getArr(0).getPolicyNo());
					blPolicy.evaluateFromCPToC(blCPolicy);

					blEndorse.settle(blPolicy);
					
					MapAcciListTitle.put(strUserCode +"_"+ BizNo, blEndorse);
					
					}
        	
        	
        } catch (Exception e) {
			throw e;
		}
        
        }
        else {
        	blEndorse = (BLEndorse)MapAcciListTitle.get(strUserCode +"_"+ BizNo);
        	
        }
        BLPrpPitemAcciList blPrpPitemAcciList = null;
        PrpPitemAcciListSchema acciListSchema = null;
   		// The rows come from the endorsement's own item list, not from the policy's.
   		blPrpPitemAcciList = blEndorse.getBlPrpPitemAcciList();
   		List myList = new ArrayList();

   		int count = 0;
   		for (int i = 0; i < blPrpPitemAcciList.getSize(); i++) {
   			acciListSchema = blPrpPitemAcciList.getArr(i);
   			if(pro.trim().equals(acciListSchema.getPROJECTCODE())&&insuredCode.trim().equals(acciListSchema.getCLIENTCODE())&&insuredNum.trim().equals(acciListSchema.getIDENTIFYNOA())){
					myList.add(acciListSchema);
					break;
				}
   		}
        return myList;
	}
	/**
	 * Cache of a two-element array, with the BLPolicy at index 0 and the BLEndorse at index 1.
	 * Readers depend on that order.
	 */
	HashMap MapInsuredValue=new HashMap();
	/**
	 * Looks up one insured person in the endorsed policy and in the endorsement itself. The result
	 * lists, in this order: the policy insured row, its policy nature or artif row, the
	 * endorsement insured row, and that row's endorsement nature or artif row, each only when
	 * found.
	 */
	public List showInsuredValue(String BizNo,String insuredCode ,String insuredNum ,HttpSession session) throws Exception {
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		Vector vecPoliEndor = new Vector();
		String strQuery = "EndorseNo='" + escapeSql(BizNo) + "'";

		BLEndorse blEndorse = new BLEndorse();
		BLPolicy blPolicy1 = new BLPolicy();
		BLPolicy blPolicy2 = new BLPolicy();
        BLPolicy blPolicy=null;
        String strUserCode=(String)session.getValue("UserCode");
        if(MapInsuredValue.containsKey(strUserCode+"_"+BizNo)){
			// A cached array restores both objects, so the endorsement-side lists below come from
			// the same load as the policy.
			Object[] cached = (Object[])MapInsuredValue.get(strUserCode +"_"+ BizNo);
			blPolicy = (BLPolicy)cached[0];
			blEndorse = (BLEndorse)cached[1];
		}else{
        
        try {
        	//getPhead
        	//从批单得到保单实体
			blPrpPhead.query(strQuery);
			if (blPrpPhead.getSize() == 0) { throw new UserException(-98,-998, "UIEndorseShowIni.jsp","\u6ca1\u6709\u6279\u5355\u5934\u5bf9\u8c61"); }
				vecPoliEndor = blEndorse.find(BizNo);

				blPolicy1 = (BLPolicy) vecPoliEndor.elementAt(0);
				blEndorse = (BLEndorse) vecPoliEndor.elementAt(1);

				strQuery = "EndorseNo='" + escapeSql(BizNo)+ "' AND UnderWriteFlag NOT IN ('1','3')";

				blPrpPhead.query(strQuery);
				if (blPrpPhead.getSize() > 0) {
					BLCPolicy blCPolicy = new BLCPolicy();

					blCPolicy.getData(blPrpPhead.getArr(0).getPolicyNo());
					blPolicy2.evaluateFromCPToC(blCPolicy);

					blEndorse.settle(blPolicy2);
					blPolicy=blPolicy2;					
					}else{
					    blPolicy=blPolicy1;
					}    	
        	
        	 
		} catch (Exception e) {
			throw e;
		}		
        MapInsuredValue.put(strUserCode +"_"+ BizNo, new Object[]{blPolicy, blEndorse});
        }  
        BLPrpCinsured blCinsured = null;
		// The policy-side lists read below come from the cached or freshly built policy.
		blCinsured = blPolicy.getBLPrpCinsured();
		BLPrpPinsured blPinsured = null;
		BLPrpPinsuredNature blPinsuredNature = null;
		BLPrpPinsuredArtif blPinsuredArtif = null;
		blPinsured = blEndorse.getBLPrpPinsured();
		blPinsuredNature = blEndorse.getBLPrpPinsuredNature();
		blPinsuredArtif = blEndorse.getBLPrpPinsuredArtif();
		String serialNo = null;
		List myList = new ArrayList();
		for (int i = 0; i < blCinsured.getSize(); i++) {
			PrpCinsuredSchema insuredSchema = blCinsured.getArr(i);
			// A policy insured row matches only when its code, identity number and insuredflag '1'
			// all agree. Its serial number then becomes the key for every later lookup.
			if (insuredCode.equals(insuredSchema.getInsuredCode())&&"1".equals(insuredSchema.getInsuredFlag())&&insuredNum.equals(insuredSchema.getIdentifyNumber())) {
				myList.add(insuredSchema);
				serialNo = insuredSchema.getSerialNo();
			} 
			// This check runs for every insured row, not only the matched one. The detail lookup
			// uses the most recently matched serialNo, and before any match it finds nothing.
			if (insuredSchema.getInsuredNature().equals("3")) 
			{
				BLPrpCinsuredNature blCinsuredNature = blPolicy.getBLPrpCinsuredNature();
				int flag = 0;
				for (int j = 0; j < blCinsuredNature.getSize(); j++) {
					PrpCinsuredNatureSchema insuredNatureSchema = blCinsuredNature.getArr(j);
					// Rows are skipped until serialNo is set, so a nature-"3" row met before the
					// matching insured adds nothing.
					if (serialNo == null) {
					} else if (serialNo.equals(insuredNatureSchema.getSerialNo())) {
                        BLPrpDcode blPrpDcode= new BLPrpDcode();
                        insuredNatureSchema.setJobTitle(blPrpDcode.translateCode("OccupationCode",insuredNatureSchema.getOccupationCode(),true));
						myList.add(insuredNatureSchema);
						flag = 1;
						break;
					}
				}
				// Once the detail row is added, the scan of policy insured rows ends. Further
				// matches after that point are not collected.
				if (flag == 1) {
					break;
				}
			} else if (insuredSchema.getInsuredNature().equals("4")) {
				BLPrpCinsuredArtif blInsuredArt = blPolicy.getBLPrpCinsuredArtif();
				int flag = 0;
				for (int j = 0; j < blInsuredArt.getSize(); j++) {
					PrpCinsuredArtifSchema insuredArtSchema = blInsuredArt.getArr(j);
					if (serialNo == null) {
					} else if (serialNo.equals(insuredArtSchema.getSerialNo())) {
						myList.add(insuredArtSchema);
						flag = 1;
						break;
					}
				}
				if (flag == 1) {
					break;
				}
			}
		}
		// The first endorsement insured row with the same serial number is added, with its nature
		// row ("3") or artif row ("4"). When no policy match set serialNo, nothing is taken from
		// the endorsement.
		for (int i = 0; i < blPinsured.getSize(); i++) {
			if (serialNo == null) {
			} else if (serialNo.equals(blPinsured.getArr(i).getSerialNo())) {
				PrpPinsuredSchema insuredSchema = blPinsured.getArr(i);
				myList.add(insuredSchema);
				if ("3".equals(insuredSchema.getInsuredNature())) {
					for (int j = 0; j < blPinsuredNature.getSize(); j++) {
						PrpPinsuredNatureSchema natureSchema = blPinsuredNature.getArr(j);
						if (serialNo.equals(natureSchema.getSerialNo())) {
							myList.add(natureSchema);
							break;
						}
					}
				} else if ("4".equals(insuredSchema.getInsuredNature())) {
					for (int j = 0; j < blPinsuredArtif.getSize(); j++) {
						PrpPinsuredArtifSchema artifSchema = blPinsuredArtif.getArr(j);
						if (serialNo.equals(artifSchema.getSerialNo())) {
							myList.add(artifSchema);
							break;
						}
					}
				}
				// Only one endorsement insured row is used even when several share the serial
				// number.
				break;
			}
		}
        return myList;
	}
	
	/**
	 * Cache of the endorsed BLPolicy for the beneficiary lookup, keyed by user code, "_", and the
	 * endorsement number, and filled the same way as MapAcciListValue.
	 */
	HashMap MapBefInsuredInfo=new HashMap();//被保人附属受益人  
	/**
	 * Returns the beneficiaries (insuredflag '9') whose RelateSerialNo equals the given one, taken
	 * from the endorsed policy in memory. The endorsement is loaded and settled the same way as in
	 * showAcciListValue, but only the policy is cached.
	 */
	public List getBefInsuredInfo(String BizNo, String RelateSerialNo,HttpSession session) throws UserException, Exception {
		
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		Vector vecPoliEndor = new Vector();
		String strQuery = "EndorseNo='" + escapeSql(BizNo) + "'";

		BLEndorse blEndorse = new BLEndorse();
		BLPolicy blPolicy1 = new BLPolicy();
		BLPolicy blPolicy2 = new BLPolicy();
        BLPolicy blPolicy=null;
        String strUserCode=(String)session.getValue("UserCode");
        if(MapBefInsuredInfo.containsKey(strUserCode+"_"+BizNo)){
			blPolicy = (BLPolicy)MapBefInsuredInfo.get(strUserCode +"_"+ BizNo);
		}else{
        
        try {
        	//getPhead
        	//从批单得到保单实体
			blPrpPhead.query(strQuery);
			if (blPrpPhead.getSize() == 0) { throw new UserException(-98,-998, "UIEndorseShowIni.jsp","\u6ca1\u6709\u6279\u5355\u5934\u5bf9\u8c61"); }
				vecPoliEndor = blEndorse.find(BizNo);

				blPolicy1 = (BLPolicy) vecPoliEndor.elementAt(0);
				blEndorse = (BLEndorse) vecPoliEndor.elementAt(1);

				strQuery = "EndorseNo='" + escapeSql(BizNo)+ "' AND UnderWriteFlag NOT IN ('1','3')";

				blPrpPhead.query(strQuery);
				if (blPrpPhead.getSize() > 0) {
					BLCPolicy blCPolicy = new BLCPolicy();

					blCPolicy.getData(blPrpPhead.getArr(0).getPolicyNo());
					blPolicy2.evaluateFromCPToC(blCPolicy);

					blEndorse.settle(blPolicy2);
					blPolicy=blPolicy2;					
					}else{
					    blPolicy=blPolicy1;
					}    	
        	
        	 
		} catch (Exception e) {
			throw e;
		}		
        MapBefInsuredInfo.put(strUserCode +"_"+ BizNo, blPolicy);
        }
        BLPrpCinsured blCinsured = null;
		BLPrpCinsuredNature blCinsuredNature = null;
		BLPrpCinsuredArtif blCinsuredArtif = null;
		blCinsured = blPolicy.getBLPrpCinsured();
		blCinsuredNature = blPolicy.getBLPrpCinsuredNature();
		blCinsuredArtif = blPolicy.getBLPrpCinsuredArtif();
		List befList = new ArrayList();
		for (int i = 0; i < blCinsured.getSize(); i++) {
			PrpCinsuredSchema insuredSchema = blCinsured.getArr(i);
			// The relate serial number is compared as a string, so "3" and "03" do not match.
			if ("9".equals(insuredSchema.getInsuredFlag())&&RelateSerialNo.equals(insuredSchema.getRelateSerialNo())) {		                  
				for (int j = 0; j < blCinsuredNature.getSize(); j++) {
					// For the first nature row with the same serial number, sex goes into
					// JourneyEnd and birthday into OccupationName. getBefInsured puts the birthday
					// into Mobile instead.
					if (insuredSchema.getSerialNo().equals(blCinsuredNature.getArr(j).getSerialNo())) {
						insuredSchema.setJourneyEnd(blCinsuredNature.getArr(j).getSex());
						insuredSchema.setOccupationName(blCinsuredNature.getArr(j).getBirthday());
						break;
					} 
				} 
					// The beneficiary is added whether or not a nature row was found.
					befList.add(insuredSchema);
			}
			
		}
        return befList;
	}
	/**
	 * Empties all four caches for every user and every endorsement, not only the given one. The
	 * next show* and getBefInsuredInfo calls then rebuild their objects from the database.
	 */
	public void clearHashMap(String BizNo,HttpSession session){
		
		MapAcciListTitle.clear();
		MapAcciListValue.clear();
		MapBefInsuredInfo.clear();
		MapInsuredValue.clear();
		
	}
	
}
