package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpGJinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPinsured;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpGJBHinsuredSchema;
import com.sylarix.prpall.schema.PrpGJinsuredSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

/**
 * Struts action that rebuilds the insured-change records of one policy, one endorsement at a time.
 * It fills the list table through BLPrpGJinsured and the change-detail table through
 * BLPrpGJBHinsured.
 */
public class BLDealGJBHFacade extends Action{

	/**
	 * 将字符串中的单引号转义后用于SQL字符串常量
	 * @param value
	 * @return 转义后的字符串
	 */
	private static String escapeSqlLiteral(String value)
	{
		if (value == null) {
			return null;
		}
		// The eight extra characters leave room for a few doubled quotes before the buffer has to
		// grow.
		StringBuffer buffer = new StringBuffer(value.length() + 8);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// Only the single quote is doubled. Every other character, including backslashes, is
			// copied unchanged.
			if (c == '\'') {
				buffer.append('\'');
			}
			buffer.append(c);
		}
		return buffer.toString();
	}

	/**
	 * 更新明细表信息
	 * @param policyno
	 * @param dbPool
	 * @throws Exception 
	 * @throws UserException 
	 */
	public void savePrpgjinsured(String policyno, DbPool dbPool) throws UserException, Exception 
	{
		BLPrpCinsured blPrpCinsured = new BLPrpCinsured(); // 总表
		BLPrpCinsured blPrpCinsured1 = new BLPrpCinsured(); // 总表
		BLPrpPinsured blPrpPinsured = new BLPrpPinsured(); // 明细
		BLPrpGJinsured blPrpGJinsured = null;
		BLPrpGJBHinsured blPrpGJBHinsured = null;
		PrpGJinsuredSchema prpGJinsuredSchema = null;
		PrpGJBHinsuredSchema prpGJBHinsuredSchema = null;
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		ArrayList endorsenoList = new ArrayList();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		String strEndorseNo = "";
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema1 = new PrpPinsuredSchema();
		
		// DISTINCT with ORDER BY means each endorsement number is handled once, lowest number
		// first. A policy with no detail rows gives an empty list, and the method then writes
		// nothing.
		String condtion = "select distinct(Endorseno) from prppinsured where policyno='"
				+ escapeSqlLiteral(policyno) + "' order by Endorseno";
		ResultSet resultSet = dbPool.query(condtion); // 查找所有批单号
		while (resultSet.next()) {
			String endorseno = resultSet.getString("endorseno");
			endorsenoList.add(endorseno);
		}
		resultSet.close();
		String strWherePart = "";
		// The full insured data of the policy is loaded once here. It is the starting point handed
		// to backWard for every endorsement and is not reloaded inside the loop.
		blPrpCinsured.getData(policyno); //该批号全部的总明细数据
		for (int i=0;i < endorsenoList.size();i++){
			DBPrpPhead dbPrpPhead = new DBPrpPhead();
			dbPrpPhead.getInfo((String)endorsenoList.get(i));
			blPrpPinsured.query(" EndorseNo='"
					+ escapeSqlLiteral((String)endorsenoList.get(i)) + "'"); // 该批单号全部的明细数据
			// Selects the current endorsement and every endorsement on or after its date whose
			// number is not lower. The rows come back newest first, by date and then by number, so
			// the walk below starts from the latest state and works backwards.
			strWherePart = "PolicyNo='" + escapeSqlLiteral(policyno) + "'" + // 找出该批单及其以后的批单数据
					" AND EndorDate>=sylarix_to_date('"
					+ escapeSqlLiteral(dbPrpPhead.getEndorDate().trim())
					+ "','yyyy-mm-dd')" + " AND EndorseNo>='"
					+ escapeSqlLiteral(dbPrpPhead.getEndorseNo().trim()) + "'"
					+ " ORDER BY EndorDate DESC,EndorseNo DESC";
			blPrpPhead.query(strWherePart);
			// Steps through the endorsements from newest to oldest and keeps the result of
			// backWard in blPrpCinsured1. When the step before the last entry is reached, it
			// records the last entry's number and stops. That last entry is never passed to
			// backWard here. With a single entry the loop never reaches the break, so that one
			// entry is passed to backWard. With no entries, blPrpCinsured1 keeps whatever the
			// previous endorsement left in it.
			for (int x = 0; x < blPrpPhead.getSize(); x++) 
			{
				prpPheadSchema = blPrpPhead.getArr(x);
				// Each call receives blPrpCinsured, not the previous call's result. Only the
				// result of the final call survives.
				blPrpCinsured1 = backWard(prpPheadSchema.getEndorseNo(), blPrpCinsured); // 更新blPrpCinsured数据
				// size - 2 is the index just before the last row. For example, with 4 rows this
				// index is 2, and the number recorded is that of row 3.
				if (x == blPrpPhead.getSize() - 2) 
				{
					strEndorseNo = blPrpPhead
							.getArr(x + 1).getEndorseNo();
					break;
				}
			}
			boolean ishave = false;
			// A fresh list is built for each endorsement and saved once at the end of the
			// endorsement loop. Change-detail rows, by contrast, are saved one at a time as soon
			// as they are built.
			blPrpGJinsured = new BLPrpGJinsured();
			// Outer loop over the detail rows of the current endorsement. The inner loop compares
			// each one against every insured in the derived total data.
			for (int k=0;k<blPrpPinsured.getSize();k++)
			{
				prpPinsuredSchema = blPrpPinsured.getArr(k);
				for (int j=0;j<blPrpCinsured1.getSize();j++)
				{
					ishave = false;
					prpCinsuredSchema = blPrpCinsured1.getArr(j);
					// ishave becomes true as soon as any detail row of this endorsement has a
					// SerialNo different from the current row. It stays false only when all detail
					// rows share the current row's SerialNo. After the loop, prpPinsuredSchema1
					// holds the row where the scan stopped, or the last row if it never stopped.
					for (int m=0;m<blPrpPinsured.getSize();m++)
					{
						prpPinsuredSchema1 = blPrpPinsured.getArr(m);
						
						if(!prpPinsuredSchema1.getSerialNo().equals(prpPinsuredSchema.getSerialNo()))
						{
							ishave = true;
							break;
						}
					}
					// Matches a modified insured, identified by a flag starting with U and the
					// same SerialNo in the total data. Checking the length first keeps substring
					// from failing on an empty flag. A null flag would throw instead.
					if (prpCinsuredSchema.getSerialNo().equals(prpPinsuredSchema.getSerialNo())
							&& prpPinsuredSchema.getFlag().length()>0 && prpPinsuredSchema.getFlag().substring(0,1).equals("U"))
					{
						// 更新被保险人名单表
						prpGJinsuredSchema = new PrpGJinsuredSchema();
						prpGJinsuredSchema.setEndorseNo(prpPinsuredSchema.getEndorseNo());
						prpGJinsuredSchema.setPolicyNo(prpPinsuredSchema.getPolicyNo());
						prpGJinsuredSchema.setRiskCode(prpPinsuredSchema.getRiskCode());
						prpGJinsuredSchema.setSerialNo(prpPinsuredSchema.getSerialNo());
						prpGJinsuredSchema.setLanguage(prpPinsuredSchema.getLanguage());
						prpGJinsuredSchema.setInsuredType(prpPinsuredSchema.getInsuredType());
						prpGJinsuredSchema.setInsuredCode(prpPinsuredSchema.getInsuredCode());
						prpGJinsuredSchema.setInsuredName(prpPinsuredSchema.getInsuredName());
						prpGJinsuredSchema.setInsuredAddress(prpPinsuredSchema.getInsuredAddress());
						prpGJinsuredSchema.setInsuredNature(prpPinsuredSchema.getInsuredNature());
						prpGJinsuredSchema.setInsuredFlag(prpPinsuredSchema.getInsuredFlag());
						prpGJinsuredSchema.setInsuredIdentity(prpPinsuredSchema.getInsuredIdentity());
						prpGJinsuredSchema.setRelateSerialNo(prpPinsuredSchema.getRelateSerialNo());
						prpGJinsuredSchema.setIdentifyType(prpPinsuredSchema.getIdentifyType());
						prpGJinsuredSchema.setIdentifyNumber(prpPinsuredSchema.getIdentifyNumber());
						prpGJinsuredSchema.setCreditLevel(prpPinsuredSchema.getCreditLevel());
						prpGJinsuredSchema.setPossessNature(prpPinsuredSchema.getPossessNature());
						prpGJinsuredSchema.setBusinessSource(prpPinsuredSchema.getBusinessSource());
						prpGJinsuredSchema.setBusinessSort(prpPinsuredSchema.getBusinessSort());
						prpGJinsuredSchema.setOccupationCode(prpPinsuredSchema.getOccupationCode());
						prpGJinsuredSchema.setEducationCode(prpPinsuredSchema.getEducationCode());
						prpGJinsuredSchema.setBank(prpPinsuredSchema.getBank());
						prpGJinsuredSchema.setAccountName(prpPinsuredSchema.getAccountName());
						prpGJinsuredSchema.setAccount(prpPinsuredSchema.getAccount());
						prpGJinsuredSchema.setLinkerName(prpPinsuredSchema.getLinkerName());
						prpGJinsuredSchema.setPostAddress(prpPinsuredSchema.getPostAddress());
						prpGJinsuredSchema.setPostCode(prpPinsuredSchema.getPostCode());
						prpGJinsuredSchema.setPhoneNumber(prpPinsuredSchema.getPhoneNumber());
						prpGJinsuredSchema.setMobile(prpPinsuredSchema.getMobile());
						prpGJinsuredSchema.setEmail(prpPinsuredSchema.getEmail());
						prpGJinsuredSchema.setBenefitRate(prpPinsuredSchema.getBenefitRate());
						prpGJinsuredSchema.setBenefitFlag(prpPinsuredSchema.getBenefitFlag());
						prpGJinsuredSchema.setRiskLevel(prpPinsuredSchema.getRiskLevel());
						prpGJinsuredSchema.setFlag(prpPinsuredSchema.getFlag()); //异动标志
						blPrpGJinsured.setArr(prpGJinsuredSchema);
						
						//更新清单表
						prpGJBHinsuredSchema = new PrpGJBHinsuredSchema();
						prpGJBHinsuredSchema.setEndorseNo(prpPinsuredSchema.getEndorseNo());
						prpGJBHinsuredSchema.setPolicyNo(prpPinsuredSchema.getPolicyNo());
						prpGJBHinsuredSchema.setRiskCode(prpPinsuredSchema.getRiskCode());
						prpGJBHinsuredSchema.setSerialNo(prpPinsuredSchema.getSerialNo());
						prpGJBHinsuredSchema.setLanguage(prpPinsuredSchema.getLanguage());
						prpGJBHinsuredSchema.setInsuredType(prpPinsuredSchema.getInsuredType());
						prpGJBHinsuredSchema.setInsuredCode(prpPinsuredSchema.getInsuredCode());
						prpGJBHinsuredSchema.setInsuredName(prpPinsuredSchema.getInsuredName());
						prpGJBHinsuredSchema.setInsuredAddress(prpPinsuredSchema.getInsuredAddress());
						prpGJBHinsuredSchema.setInsuredNature(prpPinsuredSchema.getInsuredNature());
						prpGJBHinsuredSchema.setInsuredFlag(prpPinsuredSchema.getInsuredFlag());
						prpGJBHinsuredSchema.setInsuredIdentity(prpPinsuredSchema.getInsuredIdentity());
						prpGJBHinsuredSchema.setRelateSerialNo(prpPinsuredSchema.getRelateSerialNo());
						prpGJBHinsuredSchema.setIdentifyType(prpPinsuredSchema.getIdentifyType());
						prpGJBHinsuredSchema.setIdentifyNumber(prpPinsuredSchema.getIdentifyNumber());
						prpGJBHinsuredSchema.setCreditLevel(prpPinsuredSchema.getCreditLevel());
						prpGJBHinsuredSchema.setPossessNature(prpPinsuredSchema.getPossessNature());
						prpGJBHinsuredSchema.setBusinessSource(prpPinsuredSchema.getBusinessSource());
						prpGJBHinsuredSchema.setBusinessSort(prpPinsuredSchema.getBusinessSort());
						prpGJBHinsuredSchema.setOccupationCode(prpPinsuredSchema.getOccupationCode());
						prpGJBHinsuredSchema.setEducationCode(prpPinsuredSchema.getEducationCode());
						prpGJBHinsuredSchema.setBank(prpPinsuredSchema.getBank());
						prpGJBHinsuredSchema.setAccountName(prpPinsuredSchema.getAccountName());
						prpGJBHinsuredSchema.setAccount(prpPinsuredSchema.getAccount());
						prpGJBHinsuredSchema.setLinkerName(prpPinsuredSchema.getLinkerName());
						prpGJBHinsuredSchema.setPostAddress(prpPinsuredSchema.getPostAddress());
						prpGJBHinsuredSchema.setPostCode(prpPinsuredSchema.getPostCode());
						prpGJBHinsuredSchema.setPhoneNumber(prpPinsuredSchema.getPhoneNumber());
						prpGJBHinsuredSchema.setMobile(prpPinsuredSchema.getMobile());
						prpGJBHinsuredSchema.setEmail(prpPinsuredSchema.getEmail());
						prpGJBHinsuredSchema.setBenefitRate(prpPinsuredSchema.getBenefitRate());
						prpGJBHinsuredSchema.setBenefitFlag(prpPinsuredSchema.getBenefitFlag());
						prpGJBHinsuredSchema.setRiskLevel(prpPinsuredSchema.getRiskLevel());
						prpGJBHinsuredSchema.setFlag(prpPinsuredSchema.getFlag()); 
						
						// The flag is switched to lowercase u right after the new-value row is
						// built. Because of this, the U test above no longer matches this detail
						// row for later insureds in the inner loop. The I, D and B tests further
						// down do not match it either.
						prpPinsuredSchema.setFlag("u");
						blPrpGJBHinsured = new BLPrpGJBHinsured();
						blPrpGJBHinsured.setArr(prpGJBHinsuredSchema);
						blPrpGJBHinsured.save(dbPool);
						//更新原来的
						prpGJBHinsuredSchema = new PrpGJBHinsuredSchema();
						prpGJBHinsuredSchema.setEndorseNo(prpPinsuredSchema.getEndorseNo());
						prpGJBHinsuredSchema.setPolicyNo(prpCinsuredSchema.getPolicyNo());
						prpGJBHinsuredSchema.setRiskCode(prpCinsuredSchema.getRiskCode());
						prpGJBHinsuredSchema.setSerialNo(prpCinsuredSchema.getSerialNo());
						prpGJBHinsuredSchema.setLanguage(prpCinsuredSchema.getLanguage());
						prpGJBHinsuredSchema.setInsuredType(prpCinsuredSchema.getInsuredType());
						prpGJBHinsuredSchema.setInsuredCode(prpCinsuredSchema.getInsuredCode());
						prpGJBHinsuredSchema.setInsuredName(prpCinsuredSchema.getInsuredName());
						prpGJBHinsuredSchema.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());
						prpGJBHinsuredSchema.setInsuredNature(prpCinsuredSchema.getInsuredNature());
						prpGJBHinsuredSchema.setInsuredFlag(prpCinsuredSchema.getInsuredFlag());
						prpGJBHinsuredSchema.setInsuredIdentity(prpCinsuredSchema.getInsuredIdentity());
						prpGJBHinsuredSchema.setRelateSerialNo(prpCinsuredSchema.getRelateSerialNo());
						prpGJBHinsuredSchema.setIdentifyType(prpCinsuredSchema.getIdentifyType());
						prpGJBHinsuredSchema.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
						prpGJBHinsuredSchema.setCreditLevel(prpCinsuredSchema.getCreditLevel());
						prpGJBHinsuredSchema.setPossessNature(prpCinsuredSchema.getPossessNature());
						prpGJBHinsuredSchema.setBusinessSource(prpCinsuredSchema.getBusinessSource());
						prpGJBHinsuredSchema.setBusinessSort(prpCinsuredSchema.getBusinessSort());
						prpGJBHinsuredSchema.setOccupationCode(prpCinsuredSchema.getOccupationCode());
						prpGJBHinsuredSchema.setEducationCode(prpCinsuredSchema.getEducationCode());
						prpGJBHinsuredSchema.setBank(prpCinsuredSchema.getBank());
						prpGJBHinsuredSchema.setAccountName(prpCinsuredSchema.getAccountName());
						prpGJBHinsuredSchema.setAccount(prpCinsuredSchema.getAccount());
						prpGJBHinsuredSchema.setLinkerName(prpCinsuredSchema.getLinkerName());
						prpGJBHinsuredSchema.setPostAddress(prpCinsuredSchema.getPostAddress());
						prpGJBHinsuredSchema.setPostCode(prpCinsuredSchema.getPostCode());
						prpGJBHinsuredSchema.setPhoneNumber(prpCinsuredSchema.getPhoneNumber());
						prpGJBHinsuredSchema.setMobile(prpCinsuredSchema.getMobile());
						prpGJBHinsuredSchema.setEmail(prpCinsuredSchema.getEmail());
						prpGJBHinsuredSchema.setBenefitRate(prpCinsuredSchema.getBenefitRate());
						prpGJBHinsuredSchema.setBenefitFlag(prpCinsuredSchema.getBenefitFlag());
						prpGJBHinsuredSchema.setRiskLevel(prpCinsuredSchema.getRiskLevel());
						// This copies the lowercase u, which the next line replaces with U, so the
						// before-change row is always stored with the flag U.
						prpGJBHinsuredSchema.setFlag(prpPinsuredSchema.getFlag());
						
						prpGJBHinsuredSchema.setFlag("U"); 
						blPrpGJBHinsured = new BLPrpGJBHinsured();
						blPrpGJBHinsured.setArr(prpGJBHinsuredSchema);
						blPrpGJBHinsured.save(dbPool);
					}
					else
					{
						// 更新被保险人名单表
						if (blPrpGJinsured.search(prpCinsuredSchema.getSerialNo()) == -1 && 
								!prpPinsuredSchema1.getSerialNo().equals(prpCinsuredSchema.getSerialNo()) && !ishave) {
							prpGJinsuredSchema = new PrpGJinsuredSchema();
							prpGJinsuredSchema.setEndorseNo(prpPinsuredSchema.getEndorseNo());
							prpGJinsuredSchema.setPolicyNo(prpCinsuredSchema.getPolicyNo());
							prpGJinsuredSchema.setRiskCode(prpCinsuredSchema.getRiskCode());
							prpGJinsuredSchema.setSerialNo(prpCinsuredSchema.getSerialNo());
							prpGJinsuredSchema.setLanguage(prpCinsuredSchema.getLanguage());
							prpGJinsuredSchema.setInsuredType(prpCinsuredSchema.getInsuredType());
							prpGJinsuredSchema.setInsuredCode(prpCinsuredSchema.getInsuredCode());
							prpGJinsuredSchema.setInsuredName(prpCinsuredSchema.getInsuredName());
							prpGJinsuredSchema.setInsuredAddress(prpCinsuredSchema.getInsuredAddress());
							prpGJinsuredSchema.setInsuredNature(prpCinsuredSchema.getInsuredNature());
							prpGJinsuredSchema.setInsuredFlag(prpCinsuredSchema.getInsuredFlag());
							prpGJinsuredSchema.setInsuredIdentity(prpCinsuredSchema.getInsuredIdentity());
							prpGJinsuredSchema.setRelateSerialNo(prpCinsuredSchema.getRelateSerialNo());
							prpGJinsuredSchema.setIdentifyType(prpCinsuredSchema.getIdentifyType());
							prpGJinsuredSchema.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
							prpGJinsuredSchema.setCreditLevel(prpCinsuredSchema.getCreditLevel());
							prpGJinsuredSchema.setPossessNature(prpCinsuredSchema.getPossessNature());
							prpGJinsuredSchema.setBusinessSource(prpCinsuredSchema.getBusinessSource());
							prpGJinsuredSchema.setBusinessSort(prpCinsuredSchema.getBusinessSort());
							prpGJinsuredSchema.setOccupationCode(prpCinsuredSchema.getOccupationCode());
							prpGJinsuredSchema.setEducationCode(prpCinsuredSchema.getEducationCode());
							prpGJinsuredSchema.setBank(prpCinsuredSchema.getBank());
							prpGJinsuredSchema.setAccountName(prpCinsuredSchema.getAccountName());
							prpGJinsuredSchema.setAccount(prpCinsuredSchema.getAccount());
							prpGJinsuredSchema.setLinkerName(prpCinsuredSchema.getLinkerName());
							prpGJinsuredSchema.setPostAddress(prpCinsuredSchema.getPostAddress());
							prpGJinsuredSchema.setPostCode(prpCinsuredSchema.getPostCode());
							prpGJinsuredSchema.setPhoneNumber(prpCinsuredSchema.getPhoneNumber());
							prpGJinsuredSchema.setMobile(prpCinsuredSchema.getMobile());
							prpGJinsuredSchema.setEmail(prpCinsuredSchema.getEmail());
							prpGJinsuredSchema.setBenefitRate(prpCinsuredSchema.getBenefitRate());
							prpGJinsuredSchema.setBenefitFlag(prpCinsuredSchema.getBenefitFlag());
							prpGJinsuredSchema.setRiskLevel(prpCinsuredSchema.getRiskLevel());
							prpGJinsuredSchema.setFlag(prpPinsuredSchema.getFlag()); //异动标志
							blPrpGJinsured.setArr(prpGJinsuredSchema);
						}
					}
				}
				// An insured added by this endorsement, with a flag starting with I, gets one list
				// row and one change-detail row, both flagged I. A lowercase first letter does not
				// match.
				if (prpPinsuredSchema.getFlag().length()>0 && prpPinsuredSchema.getFlag().substring(0,1).equals("I")){
					prpGJinsuredSchema = new PrpGJinsuredSchema();
					prpGJinsuredSchema.setEndorseNo(prpPinsuredSchema.getEndorseNo());
					prpGJinsuredSchema.setPolicyNo(prpPinsuredSchema.getPolicyNo());
					prpGJinsuredSchema.setRiskCode(prpPinsuredSchema.getRiskCode());
					prpGJinsuredSchema.setSerialNo(prpPinsuredSchema.getSerialNo());
					prpGJinsuredSchema.setLanguage(prpPinsuredSchema.getLanguage());
					prpGJinsuredSchema.setInsuredType(prpPinsuredSchema.getInsuredType());
					prpGJinsuredSchema.setInsuredCode(prpPinsuredSchema.getInsuredCode());
					prpGJinsuredSchema.setInsuredName(prpPinsuredSchema.getInsuredName());
					prpGJinsuredSchema.setInsuredAddress(prpPinsuredSchema.getInsuredAddress());
					prpGJinsuredSchema.setInsuredNature(prpPinsuredSchema.getInsuredNature());
					prpGJinsuredSchema.setInsuredFlag(prpPinsuredSchema.getInsuredFlag());
					prpGJinsuredSchema.setInsuredIdentity(prpPinsuredSchema.getInsuredIdentity());
					prpGJinsuredSchema.setRelateSerialNo(prpPinsuredSchema.getRelateSerialNo());
					prpGJinsuredSchema.setIdentifyType(prpPinsuredSchema.getIdentifyType());
					prpGJinsuredSchema.setIdentifyNumber(prpPinsuredSchema.getIdentifyNumber());
					prpGJinsuredSchema.setCreditLevel(prpPinsuredSchema.getCreditLevel());
					prpGJinsuredSchema.setPossessNature(prpPinsuredSchema.getPossessNature());
					prpGJinsuredSchema.setBusinessSource(prpPinsuredSchema.getBusinessSource());
					prpGJinsuredSchema.setBusinessSort(prpPinsuredSchema.getBusinessSort());
					prpGJinsuredSchema.setOccupationCode(prpPinsuredSchema.getOccupationCode());
					prpGJinsuredSchema.setEducationCode(prpPinsuredSchema.getEducationCode());
					prpGJinsuredSchema.setBank(prpPinsuredSchema.getBank());
					prpGJinsuredSchema.setAccountName(prpPinsuredSchema.getAccountName());
					prpGJinsuredSchema.setAccount(prpPinsuredSchema.getAccount());
					prpGJinsuredSchema.setLinkerName(prpPinsuredSchema.getLinkerName());
					prpGJinsuredSchema.setPostAddress(prpPinsuredSchema.getPostAddress());
					prpGJinsuredSchema.setPostCode(prpPinsuredSchema.getPostCode());
					prpGJinsuredSchema.setPhoneNumber(prpPinsuredSchema.getPhoneNumber());
					prpGJinsuredSchema.setMobile(prpPinsuredSchema.getMobile());
					prpGJinsuredSchema.setEmail(prpPinsuredSchema.getEmail());
					prpGJinsuredSchema.setBenefitRate(prpPinsuredSchema.getBenefitRate());
					prpGJinsuredSchema.setBenefitFlag(prpPinsuredSchema.getBenefitFlag());
					prpGJinsuredSchema.setRiskLevel(prpPinsuredSchema.getRiskLevel());
					prpGJinsuredSchema.setFlag(prpPinsuredSchema.getFlag()); //异动标志
					prpGJinsuredSchema.setFlag("I");
					blPrpGJinsured.setArr(prpGJinsuredSchema);
					
					prpGJBHinsuredSchema = new PrpGJBHinsuredSchema();
					prpGJBHinsuredSchema.setEndorseNo(prpPinsuredSchema.getEndorseNo());
					prpGJBHinsuredSchema.setPolicyNo(prpPinsuredSchema.getPolicyNo());
					prpGJBHinsuredSchema.setRiskCode(prpPinsuredSchema.getRiskCode());
					prpGJBHinsuredSchema.setSerialNo(prpPinsuredSchema.getSerialNo());
					prpGJBHinsuredSchema.setLanguage(prpPinsuredSchema.getLanguage());
					prpGJBHinsuredSchema.setInsuredType(prpPinsuredSchema.getInsuredType());
					prpGJBHinsuredSchema.setInsuredCode(prpPinsuredSchema.getInsuredCode());
					prpGJBHinsuredSchema.setInsuredName(prpPinsuredSchema.getInsuredName());
					prpGJBHinsuredSchema.setInsuredAddress(prpPinsuredSchema.getInsuredAddress());
					prpGJBHinsuredSchema.setInsuredNature(prpPinsuredSchema.getInsuredNature());
					prpGJBHinsuredSchema.setInsuredFlag(prpPinsuredSchema.getInsuredFlag());
					prpGJBHinsuredSchema.setInsuredIdentity(prpPinsuredSchema.getInsuredIdentity());
					prpGJBHinsuredSchema.setRelateSerialNo(prpPinsuredSchema.getRelateSerialNo());
					prpGJBHinsuredSchema.setIdentifyType(prpPinsuredSchema.getIdentifyType());
					prpGJBHinsuredSchema.setIdentifyNumber(prpPinsuredSchema.getIdentifyNumber());
					prpGJBHinsuredSchema.setCreditLevel(prpPinsuredSchema.getCreditLevel());
					prpGJBHinsuredSchema.setPossessNature(prpPinsuredSchema.getPossessNature());
					prpGJBHinsuredSchema.setBusinessSource(prpPinsuredSchema.getBusinessSource());
					prpGJBHinsuredSchema.setBusinessSort(prpPinsuredSchema.getBusinessSort());
					prpGJBHinsuredSchema.setOccupationCode(prpPinsuredSchema.getOccupationCode());
					prpGJBHinsuredSchema.setEducationCode(prpPinsuredSchema.getEducationCode());
					prpGJBHinsuredSchema.setBank(prpPinsuredSchema.getBank());
					prpGJBHinsuredSchema.setAccountName(prpPinsuredSchema.getAccountName());
					prpGJBHinsuredSchema.setAccount(prpPinsuredSchema.getAccount());
					prpGJBHinsuredSchema.setLinkerName(prpPinsuredSchema.getLinkerName());
					prpGJBHinsuredSchema.setPostAddress(prpPinsuredSchema.getPostAddress());
					prpGJBHinsuredSchema.setPostCode(prpPinsuredSchema.getPostCode());
					prpGJBHinsuredSchema.setPhoneNumber(prpPinsuredSchema.getPhoneNumber());
					prpGJBHinsuredSchema.setMobile(prpPinsuredSchema.getMobile());
					prpGJBHinsuredSchema.setEmail(prpPinsuredSchema.getEmail());
					prpGJBHinsuredSchema.setBenefitRate(prpPinsuredSchema.getBenefitRate());
					prpGJBHinsuredSchema.setBenefitFlag(prpPinsuredSchema.getBenefitFlag());
					prpGJBHinsuredSchema.setRiskLevel(prpPinsuredSchema.getRiskLevel());
					prpGJBHinsuredSchema.setFlag(prpPinsuredSchema.getFlag()); 
					prpGJBHinsuredSchema.setFlag("I");
					
					blPrpGJBHinsured = new BLPrpGJBHinsured();
					blPrpGJBHinsured.setArr(prpGJBHinsuredSchema);
					blPrpGJBHinsured.save(dbPool);
				}
				
				// An insured removed by this endorsement, with a flag starting with D, gets one
				// list row and one change-detail row, both flagged D.
				if (prpPinsuredSchema.getFlag().length()>0 && prpPinsuredSchema.getFlag().substring(0,1).equals("D"))
				{
					prpGJinsuredSchema = new PrpGJinsuredSchema();
					prpGJinsuredSchema.setEndorseNo(prpPinsuredSchema.getEndorseNo());
					prpGJinsuredSchema.setPolicyNo(prpPinsuredSchema.getPolicyNo());
					prpGJinsuredSchema.setRiskCode(prpPinsuredSchema.getRiskCode());
					prpGJinsuredSchema.setSerialNo(prpPinsuredSchema.getSerialNo());
					prpGJinsuredSchema.setLanguage(prpPinsuredSchema.getLanguage());
					prpGJinsuredSchema.setInsuredType(prpPinsuredSchema.getInsuredType());
					prpGJinsuredSchema.setInsuredCode(prpPinsuredSchema.getInsuredCode());
					prpGJinsuredSchema.setInsuredName(prpPinsuredSchema.getInsuredName());
					prpGJinsuredSchema.setInsuredAddress(prpPinsuredSchema.getInsuredAddress());
					prpGJinsuredSchema.setInsuredNature(prpPinsuredSchema.getInsuredNature());
					prpGJinsuredSchema.setInsuredFlag(prpPinsuredSchema.getInsuredFlag());
					prpGJinsuredSchema.setInsuredIdentity(prpPinsuredSchema.getInsuredIdentity());
					prpGJinsuredSchema.setRelateSerialNo(prpPinsuredSchema.getRelateSerialNo());
					prpGJinsuredSchema.setIdentifyType(prpPinsuredSchema.getIdentifyType());
					prpGJinsuredSchema.setIdentifyNumber(prpPinsuredSchema.getIdentifyNumber());
					prpGJinsuredSchema.setCreditLevel(prpPinsuredSchema.getCreditLevel());
					prpGJinsuredSchema.setPossessNature(prpPinsuredSchema.getPossessNature());
					prpGJinsuredSchema.setBusinessSource(prpPinsuredSchema.getBusinessSource());
					prpGJinsuredSchema.setBusinessSort(prpPinsuredSchema.getBusinessSort());
					prpGJinsuredSchema.setOccupationCode(prpPinsuredSchema.getOccupationCode());
					prpGJinsuredSchema.setEducationCode(prpPinsuredSchema.getEducationCode());
					prpGJinsuredSchema.setBank(prpPinsuredSchema.getBank());
					prpGJinsuredSchema.setAccountName(prpPinsuredSchema.getAccountName());
					prpGJinsuredSchema.setAccount(prpPinsuredSchema.getAccount());
					prpGJinsuredSchema.setLinkerName(prpPinsuredSchema.getLinkerName());
					prpGJinsuredSchema.setPostAddress(prpPinsuredSchema.getPostAddress());
					prpGJinsuredSchema.setPostCode(prpPinsuredSchema.getPostCode());
					prpGJinsuredSchema.setPhoneNumber(prpPinsuredSchema.getPhoneNumber());
					prpGJinsuredSchema.setMobile(prpPinsuredSchema.getMobile());
					prpGJinsuredSchema.setEmail(prpPinsuredSchema.getEmail());
					prpGJinsuredSchema.setBenefitRate(prpPinsuredSchema.getBenefitRate());
					prpGJinsuredSchema.setBenefitFlag(prpPinsuredSchema.getBenefitFlag());
					prpGJinsuredSchema.setRiskLevel(prpPinsuredSchema.getRiskLevel());
					prpGJinsuredSchema.setFlag(prpPinsuredSchema.getFlag()); //异动标志
					// Only the letter D is stored, even when the detail flag is longer.
					prpGJinsuredSchema.setFlag("D");
					blPrpGJinsured.setArr(prpGJinsuredSchema);
					
					prpGJBHinsuredSchema = new PrpGJBHinsuredSchema();
					prpGJBHinsuredSchema.setEndorseNo(prpPinsuredSchema.getEndorseNo());
					prpGJBHinsuredSchema.setPolicyNo(prpPinsuredSchema.getPolicyNo());
					prpGJBHinsuredSchema.setRiskCode(prpPinsuredSchema.getRiskCode());
					prpGJBHinsuredSchema.setSerialNo(prpPinsuredSchema.getSerialNo());
					prpGJBHinsuredSchema.setLanguage(prpPinsuredSchema.getLanguage());
					prpGJBHinsuredSchema.setInsuredType(prpPinsuredSchema.getInsuredType());
					prpGJBHinsuredSchema.setInsuredCode(prpPinsuredSchema.getInsuredCode());
					prpGJBHinsuredSchema.setInsuredName(prpPinsuredSchema.getInsuredName());
					prpGJBHinsuredSchema.setInsuredAddress(prpPinsuredSchema.getInsuredAddress());
					prpGJBHinsuredSchema.setInsuredNature(prpPinsuredSchema.getInsuredNature());
					prpGJBHinsuredSchema.setInsuredFlag(prpPinsuredSchema.getInsuredFlag());
					prpGJBHinsuredSchema.setInsuredIdentity(prpPinsuredSchema.getInsuredIdentity());
					prpGJBHinsuredSchema.setRelateSerialNo(prpPinsuredSchema.getRelateSerialNo());
					prpGJBHinsuredSchema.setIdentifyType(prpPinsuredSchema.getIdentifyType());
					prpGJBHinsuredSchema.setIdentifyNumber(prpPinsuredSchema.getIdentifyNumber());
					prpGJBHinsuredSchema.setCreditLevel(prpPinsuredSchema.getCreditLevel());
					prpGJBHinsuredSchema.setPossessNature(prpPinsuredSchema.getPossessNature());
					prpGJBHinsuredSchema.setBusinessSource(prpPinsuredSchema.getBusinessSource());
					prpGJBHinsuredSchema.setBusinessSort(prpPinsuredSchema.getBusinessSort());
					prpGJBHinsuredSchema.setOccupationCode(prpPinsuredSchema.getOccupationCode());
					prpGJBHinsuredSchema.setEducationCode(prpPinsuredSchema.getEducationCode());
					prpGJBHinsuredSchema.setBank(prpPinsuredSchema.getBank());
					prpGJBHinsuredSchema.setAccountName(prpPinsuredSchema.getAccountName());
					prpGJBHinsuredSchema.setAccount(prpPinsuredSchema.getAccount());
					prpGJBHinsuredSchema.setLinkerName(prpPinsuredSchema.getLinkerName());
					prpGJBHinsuredSchema.setPostAddress(prpPinsuredSchema.getPostAddress());
					prpGJBHinsuredSchema.setPostCode(prpPinsuredSchema.getPostCode());
					prpGJBHinsuredSchema.setPhoneNumber(prpPinsuredSchema.getPhoneNumber());
					prpGJBHinsuredSchema.setMobile(prpPinsuredSchema.getMobile());
					prpGJBHinsuredSchema.setEmail(prpPinsuredSchema.getEmail());
					prpGJBHinsuredSchema.setBenefitRate(prpPinsuredSchema.getBenefitRate());
					prpGJBHinsuredSchema.setBenefitFlag(prpPinsuredSchema.getBenefitFlag());
					prpGJBHinsuredSchema.setRiskLevel(prpPinsuredSchema.getRiskLevel());
					prpGJBHinsuredSchema.setFlag(prpPinsuredSchema.getFlag()); 
					prpGJBHinsuredSchema.setFlag("D");
					
					blPrpGJBHinsured = new BLPrpGJBHinsured();
					blPrpGJBHinsured.setArr(prpGJBHinsuredSchema);
					blPrpGJBHinsured.save(dbPool);
				}
				
				// A flag starting with B is recorded only when its SerialNo exists in the derived
				// total data. A negative search result writes nothing for this row.
				if (prpPinsuredSchema.getFlag().length()>0 && prpPinsuredSchema.getFlag().substring(0,1).equals("B"))
				{
					int intCurr = 0;
					int intFindFlag = 0;
					intCurr = blPrpCinsured1.search(prpPinsuredSchema.getSerialNo()); //在更新后的blPrpCinsured数据找位置
					if (intCurr >= 0) {
						prpGJinsuredSchema = new PrpGJinsuredSchema();
						prpGJinsuredSchema.setEndorseNo(prpPinsuredSchema.getEndorseNo());
						prpGJinsuredSchema.setPolicyNo(prpPinsuredSchema.getPolicyNo());
						prpGJinsuredSchema.setRiskCode(prpPinsuredSchema.getRiskCode());
						prpGJinsuredSchema.setSerialNo(prpPinsuredSchema.getSerialNo());
						prpGJinsuredSchema.setLanguage(prpPinsuredSchema.getLanguage());
						prpGJinsuredSchema.setInsuredType(prpPinsuredSchema.getInsuredType());
						prpGJinsuredSchema.setInsuredCode(prpPinsuredSchema.getInsuredCode());
						prpGJinsuredSchema.setInsuredName(prpPinsuredSchema.getInsuredName());
						prpGJinsuredSchema.setInsuredAddress(prpPinsuredSchema.getInsuredAddress());
						prpGJinsuredSchema.setInsuredNature(prpPinsuredSchema.getInsuredNature());
						prpGJinsuredSchema.setInsuredFlag(prpPinsuredSchema.getInsuredFlag());
						prpGJinsuredSchema.setInsuredIdentity(prpPinsuredSchema.getInsuredIdentity());
						prpGJinsuredSchema.setRelateSerialNo(prpPinsuredSchema.getRelateSerialNo());
						prpGJinsuredSchema.setIdentifyType(prpPinsuredSchema.getIdentifyType());
						prpGJinsuredSchema.setIdentifyNumber(prpPinsuredSchema.getIdentifyNumber());
						prpGJinsuredSchema.setCreditLevel(prpPinsuredSchema.getCreditLevel());
						prpGJinsuredSchema.setPossessNature(prpPinsuredSchema.getPossessNature());
						prpGJinsuredSchema.setBusinessSource(prpPinsuredSchema.getBusinessSource());
						prpGJinsuredSchema.setBusinessSort(prpPinsuredSchema.getBusinessSort());
						prpGJinsuredSchema.setOccupationCode(prpPinsuredSchema.getOccupationCode());
						prpGJinsuredSchema.setEducationCode(prpPinsuredSchema.getEducationCode());
						prpGJinsuredSchema.setBank(prpPinsuredSchema.getBank());
						prpGJinsuredSchema.setAccountName(prpPinsuredSchema.getAccountName());
						prpGJinsuredSchema.setAccount(prpPinsuredSchema.getAccount());
						prpGJinsuredSchema.setLinkerName(prpPinsuredSchema.getLinkerName());
						prpGJinsuredSchema.setPostAddress(prpPinsuredSchema.getPostAddress());
						prpGJinsuredSchema.setPostCode(prpPinsuredSchema.getPostCode());
						prpGJinsuredSchema.setPhoneNumber(prpPinsuredSchema.getPhoneNumber());
						prpGJinsuredSchema.setMobile(prpPinsuredSchema.getMobile());
						prpGJinsuredSchema.setEmail(prpPinsuredSchema.getEmail());
						prpGJinsuredSchema.setBenefitRate(prpPinsuredSchema.getBenefitRate());
						prpGJinsuredSchema.setBenefitFlag(prpPinsuredSchema.getBenefitFlag());
						prpGJinsuredSchema.setRiskLevel(prpPinsuredSchema.getRiskLevel());
						prpGJinsuredSchema.setFlag(prpPinsuredSchema.getFlag()); //异动标志
						// Only the letter B is stored in the list row.
						prpGJinsuredSchema.setFlag("B"); 
						blPrpGJinsured.setArr(prpGJinsuredSchema);
						
						prpGJBHinsuredSchema = new PrpGJBHinsuredSchema();
						prpGJBHinsuredSchema.setEndorseNo(prpPinsuredSchema.getEndorseNo());
						prpGJBHinsuredSchema.setPolicyNo(prpPinsuredSchema.getPolicyNo());
						prpGJBHinsuredSchema.setRiskCode(prpPinsuredSchema.getRiskCode());
						prpGJBHinsuredSchema.setSerialNo(prpPinsuredSchema.getSerialNo());
						prpGJBHinsuredSchema.setLanguage(prpPinsuredSchema.getLanguage());
						prpGJBHinsuredSchema.setInsuredType(prpPinsuredSchema.getInsuredType());
						prpGJBHinsuredSchema.setInsuredCode(prpPinsuredSchema.getInsuredCode());
						prpGJBHinsuredSchema.setInsuredName(prpPinsuredSchema.getInsuredName());
						prpGJBHinsuredSchema.setInsuredAddress(prpPinsuredSchema.getInsuredAddress());
						prpGJBHinsuredSchema.setInsuredNature(prpPinsuredSchema.getInsuredNature());
						prpGJBHinsuredSchema.setInsuredFlag(prpPinsuredSchema.getInsuredFlag());
						prpGJBHinsuredSchema.setInsuredIdentity(prpPinsuredSchema.getInsuredIdentity());
						prpGJBHinsuredSchema.setRelateSerialNo(prpPinsuredSchema.getRelateSerialNo());
						prpGJBHinsuredSchema.setIdentifyType(prpPinsuredSchema.getIdentifyType());
						prpGJBHinsuredSchema.setIdentifyNumber(prpPinsuredSchema.getIdentifyNumber());
						prpGJBHinsuredSchema.setCreditLevel(prpPinsuredSchema.getCreditLevel());
						prpGJBHinsuredSchema.setPossessNature(prpPinsuredSchema.getPossessNature());
						prpGJBHinsuredSchema.setBusinessSource(prpPinsuredSchema.getBusinessSource());
						prpGJBHinsuredSchema.setBusinessSort(prpPinsuredSchema.getBusinessSort());
						prpGJBHinsuredSchema.setOccupationCode(prpPinsuredSchema.getOccupationCode());
						prpGJBHinsuredSchema.setEducationCode(prpPinsuredSchema.getEducationCode());
						prpGJBHinsuredSchema.setBank(prpPinsuredSchema.getBank());
						prpGJBHinsuredSchema.setAccountName(prpPinsuredSchema.getAccountName());
						prpGJBHinsuredSchema.setAccount(prpPinsuredSchema.getAccount());
						prpGJBHinsuredSchema.setLinkerName(prpPinsuredSchema.getLinkerName());
						prpGJBHinsuredSchema.setPostAddress(prpPinsuredSchema.getPostAddress());
						prpGJBHinsuredSchema.setPostCode(prpPinsuredSchema.getPostCode());
						prpGJBHinsuredSchema.setPhoneNumber(prpPinsuredSchema.getPhoneNumber());
						prpGJBHinsuredSchema.setMobile(prpPinsuredSchema.getMobile());
						prpGJBHinsuredSchema.setEmail(prpPinsuredSchema.getEmail());
						prpGJBHinsuredSchema.setBenefitRate(prpPinsuredSchema.getBenefitRate());
						prpGJBHinsuredSchema.setBenefitFlag(prpPinsuredSchema.getBenefitFlag());
						prpGJBHinsuredSchema.setRiskLevel(prpPinsuredSchema.getRiskLevel());
						prpGJBHinsuredSchema.setFlag(prpPinsuredSchema.getFlag()); 
						// Only the letter B is stored in the change-detail row.
						prpGJBHinsuredSchema.setFlag("B"); 
						
						blPrpGJBHinsured = new BLPrpGJBHinsured();
						blPrpGJBHinsured.setArr(prpGJBHinsuredSchema);
						blPrpGJBHinsured.save(dbPool);
					}
				}
				
			}
			// Saves this endorsement's list rows together once all of its detail rows have been
			// processed. If an earlier save throws, the list rows of this endorsement are not
			// saved.
			blPrpGJinsured.save(dbPool);
		}	
	}
	
}
