package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHfee;
import com.sylarix.prpall.blsvr.pg.BLPrpGJfee;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpGJBHfeeSchema;
import com.sylarix.prpall.schema.PrpGJfeeSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {

	/**
	 * Doubles single quotes so the value stays inside a SQL string literal.
	 */
	private static String escapeLiteral(String value) {
		// A null value is returned as it is, so the caller's literal is built from the text
		// "null".
		if (value == null) {
			return value;
		}
		StringBuffer buffer = new StringBuffer(value.length());
		// Each single quote is doubled, so O'Neil becomes O''Neil and cannot end the SQL string
		// early.
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\'') {
				buffer.append('\'');
			}
			buffer.append(c);
		}
		return buffer.toString();
	}

	/**
	 * Saves the fee records of every endorsement of a policy.
	 * @param policyno
	 * @param dbPool
	 * @throws UserException
	 * @throws Exception
	 */
	public void savePrpgjfee(String policyno,DbPool dbPool) throws UserException, Exception{
		BLPrpCfee blPrpCfeePar = new BLPrpCfee();
		BLPrpCfee blPrpCfee = new BLPrpCfee();
		BLPrpPfee blPrpPfee = new BLPrpPfee();
		BLPrpGJfee blPrpGJfee = null;
		BLPrpGJBHfee blPrpGJBHfee = null;
		PrpGJfeeSchema prpGJfeeSchema=null;
		PrpGJBHfeeSchema prpGJBHfeeSchema=null;
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		ArrayList array = new ArrayList();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		String strEndorseNo = "";
		PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
		PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
		PrpPfeeSchema prpPfeeSchema1 = new PrpPfeeSchema();
		// Collects each distinct endorsement number of the policy once, in ascending order, so the
		// endorsements are processed from earliest to latest.
		String condition = "select distinct(Endorseno) from prppfee where policyno='"+escapeLiteral(policyno)+"' order by Endorseno";
		ResultSet finds = dbPool.query(condition);
		while(finds.next()){
			String endorseno = finds.getString("endorseno");
			array.add(endorseno);
		}
		// The result set is closed before any further query runs on the same pool.
		finds.close();
		String strWherePart="";
		// Loaded once for the whole policy and passed to backWard for every endorsement, so it
		// must not be reloaded inside the loop.
		blPrpCfeePar.getData(policyno);
		for(int i=0;i<array.size();i++){
			DBPrpPhead dbPrpPhead =new DBPrpPhead();
			dbPrpPhead.getInfo((String)array.get(i));
			blPrpPfee.query(" EndorseNo='" + escapeLiteral((String)array.get(i))+"'");
			strWherePart = "PolicyNo='"+escapeLiteral(policyno)+"'"+
			" AND EndorDate>=sylarix_to_date('"+escapeLiteral(dbPrpPhead.getEndorDate().trim())+ "','yyyy-mm-dd')"+ " AND EndorseNo>='"+escapeLiteral(dbPrpPhead.getEndorseNo().trim())+ "'"+" ORDER BY EndorDate DESC,EndorseNo DESC";
			blPrpPhead.query(strWherePart);
			// Only the blPrpCfee from the last backWard call survives this loop. With two or more
			// rows the loop stops at index size-2, the second oldest row. With one row it runs
			// once on that row. With no rows blPrpCfee keeps its previous value.
			for(int x=0;x<blPrpPhead.getSize();x++)
			{
				prpPheadSchema = blPrpPhead.getArr(x);
				blPrpCfee =backWard(prpPheadSchema.getEndorseNo(),blPrpCfeePar);
				// With rows A, B, C (newest first) the loop calls backWard on A and B, then stops
				// at x = 1. strEndorseNo takes C, the row just after the stop.
				if(x == blPrpPhead.getSize()-2)
				{
					strEndorseNo = (blPrpPhead.getArr(x+1)).getEndorseNo();
					break;
				}
			}
			// A new GJ fee batch is started per endorsement and saved once after all its fee rows,
			// while each GJBH row below is saved as soon as it is built.
			boolean ishave = false;
			blPrpGJfee = new BLPrpGJfee();
			for(int k = 0;k<blPrpPfee.getSize();k++){
				prpPfeeSchema = blPrpPfee.getArr(k);
				// The first fee row from the backWard result is used as the base for every fee row
				// of this endorsement.
				prpCfeeSchema = blPrpCfee.getArr(0);
				// The first character of Flag selects the branch (U, I, D or B). The length check
				// keeps substring(0,1) from failing on an empty flag. A flag with any other first
				// character writes nothing.
				if(prpPfeeSchema.getFlag().length()>0 && (prpPfeeSchema.getFlag().substring(0,1)).equals("U")){
					prpGJfeeSchema = new PrpGJfeeSchema();
					
					prpGJfeeSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
					prpGJfeeSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
					prpGJfeeSchema.setRiskCode(prpPfeeSchema.getRiskCode());
					prpGJfeeSchema.setCurrency(prpPfeeSchema.getCurrency());
					prpGJfeeSchema.setAmount(prpPfeeSchema.getAmount());
					prpGJfeeSchema.setPremium(prpPfeeSchema.getPremium());
					prpGJfeeSchema.setFlag(prpPfeeSchema.getFlag());
					prpGJfeeSchema.setCurrency1(prpPfeeSchema.getCurrency1());
					prpGJfeeSchema.setExchangeRate1(prpPfeeSchema.getExchangeRate1());
					prpGJfeeSchema.setAmount1(prpPfeeSchema.getAmount1());
					prpGJfeeSchema.setPremium1(prpPfeeSchema.getPremium1());
					prpGJfeeSchema.setCurrency2(prpPfeeSchema.getCurrency2());
					prpGJfeeSchema.setExchangeRate2(prpPfeeSchema.getExchangeRate2());
					prpGJfeeSchema.setAmount2(prpPfeeSchema.getAmount2());
					prpGJfeeSchema.setPremium2(prpPfeeSchema.getPremium2());
					prpGJfeeSchema.setChgAmount(prpPfeeSchema.getChgAmount());
					// ChgAmount1 is filled from ChgAmount, not ChgAmount1. The same mapping is
					// used in every branch.
					prpGJfeeSchema.setChgAmount1(prpPfeeSchema.getChgAmount());
					prpGJfeeSchema.setChgAmount2(prpPfeeSchema.getChgAmount2());
					prpGJfeeSchema.setChgPremium(prpPfeeSchema.getChgPremium());
					prpGJfeeSchema.setChgPremium1(prpPfeeSchema.getChgPremium1());
					prpGJfeeSchema.setChgPremium2(prpPfeeSchema.getChgPremium2());
					
					String strPToCFlag = prpPfeeSchema.getFlag();
					// The first flag character is written again in front of the rest of the flag,
					// so flag positions after the first carry over unchanged.
					prpGJfeeSchema.setFlag("U" + strPToCFlag.substring(1,strPToCFlag.length()));
					// The row is only queued here. It is written by the save call after the fee
					// loop.
					blPrpGJfee.setArr(prpGJfeeSchema);
					
			
					// Every U fee row creates two GJBH rows: this one copies the endorsement's
					// fee, and the one below copies the backWard base.
					prpGJBHfeeSchema = new  PrpGJBHfeeSchema();
					prpGJBHfeeSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
					prpGJBHfeeSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
					prpGJBHfeeSchema.setRiskCode(prpPfeeSchema.getRiskCode());
					prpGJBHfeeSchema.setCurrency(prpPfeeSchema.getCurrency());
					prpGJBHfeeSchema.setAmount(prpPfeeSchema.getAmount());
					prpGJBHfeeSchema.setPremium(prpPfeeSchema.getPremium());
					prpGJBHfeeSchema.setFlag(prpPfeeSchema.getFlag());
					prpGJBHfeeSchema.setCurrency1(prpPfeeSchema.getCurrency1());
					prpGJBHfeeSchema.setExchangeRate1(prpPfeeSchema.getExchangeRate1());
					prpGJBHfeeSchema.setAmount1(prpPfeeSchema.getAmount1());
					prpGJBHfeeSchema.setPremium1(prpPfeeSchema.getPremium1());
					prpGJBHfeeSchema.setCurrency2(prpPfeeSchema.getCurrency2());
					prpGJBHfeeSchema.setExchangeRate2(prpPfeeSchema.getExchangeRate2());
					prpGJBHfeeSchema.setAmount2(prpPfeeSchema.getAmount2());
					prpGJBHfeeSchema.setPremium2(prpPfeeSchema.getPremium2());
					// These lines change the GJ schema that was already queued by setArr, not the
					// GJBH schema being built. They parse the change values as doubles and negate
					// them, so any non-numeric value throws NumberFormatException. For example,
					// ChgPremium "150.0" becomes "-150.0".
					prpGJfeeSchema.setChgAmount(String.valueOf(-Double.parseDouble(prpPfeeSchema.getChgAmount())));
					prpGJfeeSchema.setChgAmount1(String.valueOf(-Double.parseDouble(prpPfeeSchema.getChgAmount())));
					prpGJfeeSchema.setChgAmount2(String.valueOf(-Double.parseDouble(prpPfeeSchema.getChgAmount2())));
					prpGJfeeSchema.setChgPremium(String.valueOf(-Double.parseDouble(prpPfeeSchema.getChgPremium())));
					prpGJfeeSchema.setChgPremium1(String.valueOf(-Double.parseDouble(prpPfeeSchema.getChgPremium1())));
					prpGJfeeSchema.setChgPremium2(String.valueOf(-Double.parseDouble(prpPfeeSchema.getChgPremium2())));
					
					strPToCFlag = prpPfeeSchema.getFlag();
					// A lower-case "u" marks this row as the endorsement side. The base-side row
					// below keeps the upper-case "U", so the two rows of one fee line can be told
					// apart by flag case.
					prpGJBHfeeSchema.setFlag("u" + strPToCFlag.substring(1,strPToCFlag.length()));
					blPrpGJBHfee = new BLPrpGJBHfee();
					blPrpGJBHfee.setArr(prpGJBHfeeSchema);
					// Saved at once with the given pool, so both GJBH rows are written before the
					// endorsement's GJ batch.
					blPrpGJBHfee.save(dbPool);
					
					prpGJBHfeeSchema = new  PrpGJBHfeeSchema();
					
					// The endorsement number comes from the endorsement fee. Policy, risk,
					// currencies and amounts come from the backWard base row.
					prpGJBHfeeSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
					prpGJBHfeeSchema.setPolicyNo(prpCfeeSchema.getPolicyNo());
					prpGJBHfeeSchema.setRiskCode(prpCfeeSchema.getRiskCode());
					prpGJBHfeeSchema.setCurrency(prpCfeeSchema.getCurrency());
					prpGJBHfeeSchema.setAmount(prpCfeeSchema.getAmount());
					prpGJBHfeeSchema.setPremium(prpCfeeSchema.getPremium());
					prpGJBHfeeSchema.setFlag(prpCfeeSchema.getFlag());
					prpGJBHfeeSchema.setCurrency1(prpCfeeSchema.getCurrency1());
					prpGJBHfeeSchema.setExchangeRate1(prpCfeeSchema.getExchangeRate1());
					prpGJBHfeeSchema.setAmount1(prpCfeeSchema.getAmount1());
					prpGJBHfeeSchema.setPremium1(prpCfeeSchema.getPremium1());
					prpGJBHfeeSchema.setCurrency2(prpCfeeSchema.getCurrency2());
					prpGJBHfeeSchema.setExchangeRate2(prpCfeeSchema.getExchangeRate2());
					prpGJBHfeeSchema.setAmount2(prpCfeeSchema.getAmount2());
					prpGJBHfeeSchema.setPremium2(prpCfeeSchema.getPremium2());
					// The change fields hold the base's full amounts and premiums, not
					// differences. ChgAmount1 comes from Amount, matching the ChgAmount1 rule
					// above.
					prpGJBHfeeSchema.setChgAmount(prpCfeeSchema.getAmount());
					prpGJBHfeeSchema.setChgAmount1(prpCfeeSchema.getAmount());
					prpGJBHfeeSchema.setChgAmount2(prpCfeeSchema.getAmount2());
					prpGJBHfeeSchema.setChgPremium(prpCfeeSchema.getPremium());
					prpGJBHfeeSchema.setChgPremium1(prpCfeeSchema.getPremium1());
					prpGJBHfeeSchema.setChgPremium2(prpCfeeSchema.getPremium2());
			
					strPToCFlag = prpPfeeSchema.getFlag();
					// The flag is rebuilt from the endorsement fee's flag, not from the base row's
					// flag set just above, so this row always starts with "U".
					prpGJBHfeeSchema.setFlag("U" + strPToCFlag.substring(1,strPToCFlag.length()));
					blPrpGJBHfee = new BLPrpGJBHfee();
					blPrpGJBHfee.setArr(prpGJBHfeeSchema);
					blPrpGJBHfee.save(dbPool);
					
				}
				if(prpPfeeSchema.getFlag().length()>0 && (prpPfeeSchema.getFlag().substring(0,1)).equals("I")){
					prpGJfeeSchema = new PrpGJfeeSchema();
					
					prpGJfeeSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
					prpGJfeeSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
					prpGJfeeSchema.setRiskCode(prpPfeeSchema.getRiskCode());
					prpGJfeeSchema.setCurrency(prpPfeeSchema.getCurrency());
					prpGJfeeSchema.setAmount(prpPfeeSchema.getAmount());
					prpGJfeeSchema.setPremium(prpPfeeSchema.getPremium());
					prpGJfeeSchema.setFlag(prpPfeeSchema.getFlag());
					prpGJfeeSchema.setCurrency1(prpPfeeSchema.getCurrency1());
					prpGJfeeSchema.setExchangeRate1(prpPfeeSchema.getExchangeRate1());
					prpGJfeeSchema.setAmount1(prpPfeeSchema.getAmount1());
					prpGJfeeSchema.setPremium1(prpPfeeSchema.getPremium1());
					prpGJfeeSchema.setCurrency2(prpPfeeSchema.getCurrency2());
					prpGJfeeSchema.setExchangeRate2(prpPfeeSchema.getExchangeRate2());
					prpGJfeeSchema.setAmount2(prpPfeeSchema.getAmount2());
					prpGJfeeSchema.setPremium2(prpPfeeSchema.getPremium2());
					prpGJfeeSchema.setChgAmount(prpPfeeSchema.getChgAmount());
					prpGJfeeSchema.setChgAmount1(prpPfeeSchema.getChgAmount());
					prpGJfeeSchema.setChgAmount2(prpPfeeSchema.getChgAmount2());
					prpGJfeeSchema.setChgPremium(prpPfeeSchema.getChgPremium());
					prpGJfeeSchema.setChgPremium1(prpPfeeSchema.getChgPremium1());
					prpGJfeeSchema.setChgPremium2(prpPfeeSchema.getChgPremium2());
					
					String strPToCFlag = prpPfeeSchema.getFlag();
					prpGJfeeSchema.setFlag("I" + strPToCFlag.substring(1,strPToCFlag.length()));
					blPrpGJfee.setArr(prpGJfeeSchema);
					
			
					prpGJBHfeeSchema = new  PrpGJBHfeeSchema();
					prpGJBHfeeSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
					prpGJBHfeeSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
					prpGJBHfeeSchema.setRiskCode(prpPfeeSchema.getRiskCode());
					prpGJBHfeeSchema.setCurrency(prpPfeeSchema.getCurrency());
					prpGJBHfeeSchema.setAmount(prpPfeeSchema.getAmount());
					prpGJBHfeeSchema.setPremium(prpPfeeSchema.getPremium());
					prpGJBHfeeSchema.setFlag(prpPfeeSchema.getFlag());
					prpGJBHfeeSchema.setCurrency1(prpPfeeSchema.getCurrency1());
					prpGJBHfeeSchema.setExchangeRate1(prpPfeeSchema.getExchangeRate1());
					prpGJBHfeeSchema.setAmount1(prpPfeeSchema.getAmount1());
					prpGJBHfeeSchema.setPremium1(prpPfeeSchema.getPremium1());
					prpGJBHfeeSchema.setCurrency2(prpPfeeSchema.getCurrency2());
					prpGJBHfeeSchema.setExchangeRate2(prpPfeeSchema.getExchangeRate2());
					prpGJBHfeeSchema.setAmount2(prpPfeeSchema.getAmount2());
					prpGJBHfeeSchema.setPremium2(prpPfeeSchema.getPremium2());
			
					strPToCFlag = prpPfeeSchema.getFlag();
					prpGJBHfeeSchema.setFlag("I" + strPToCFlag.substring(1,strPToCFlag.length()));
					blPrpGJBHfee = new BLPrpGJBHfee();
					blPrpGJBHfee.setArr(prpGJBHfeeSchema);
					blPrpGJBHfee.save(dbPool);

				}
				// Branch D mirrors branch B: one GJ row and one GJBH row, both taken from the
				// endorsement fee, with the change fields copied as they are.
				if(prpPfeeSchema.getFlag().length()>0 && (prpPfeeSchema.getFlag().substring(0,1)).equals("D")){
					prpGJfeeSchema = new PrpGJfeeSchema();
					
					prpGJfeeSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
					prpGJfeeSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
					prpGJfeeSchema.setRiskCode(prpPfeeSchema.getRiskCode());
					prpGJfeeSchema.setCurrency(prpPfeeSchema.getCurrency());
					prpGJfeeSchema.setAmount(prpPfeeSchema.getAmount());
					prpGJfeeSchema.setPremium(prpPfeeSchema.getPremium());
					prpGJfeeSchema.setFlag(prpPfeeSchema.getFlag());
					prpGJfeeSchema.setCurrency1(prpPfeeSchema.getCurrency1());
					prpGJfeeSchema.setExchangeRate1(prpPfeeSchema.getExchangeRate1());
					prpGJfeeSchema.setAmount1(prpPfeeSchema.getAmount1());
					prpGJfeeSchema.setPremium1(prpPfeeSchema.getPremium1());
					prpGJfeeSchema.setCurrency2(prpPfeeSchema.getCurrency2());
					prpGJfeeSchema.setExchangeRate2(prpPfeeSchema.getExchangeRate2());
					prpGJfeeSchema.setAmount2(prpPfeeSchema.getAmount2());
					prpGJfeeSchema.setPremium2(prpPfeeSchema.getPremium2());
					prpGJfeeSchema.setChgAmount(prpPfeeSchema.getChgAmount());
					prpGJfeeSchema.setChgAmount1(prpPfeeSchema.getChgAmount());
					prpGJfeeSchema.setChgAmount2(prpPfeeSchema.getChgAmount2());
					prpGJfeeSchema.setChgPremium(prpPfeeSchema.getChgPremium());
					prpGJfeeSchema.setChgPremium1(prpPfeeSchema.getChgPremium1());
					prpGJfeeSchema.setChgPremium2(prpPfeeSchema.getChgPremium2());
					
					String strPToCFlag = prpPfeeSchema.getFlag();
					prpGJfeeSchema.setFlag("D" + strPToCFlag.substring(1,strPToCFlag.length()));
					blPrpGJfee.setArr(prpGJfeeSchema);
					
			
					prpGJBHfeeSchema = new  PrpGJBHfeeSchema();
					prpGJBHfeeSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
					prpGJBHfeeSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
					prpGJBHfeeSchema.setRiskCode(prpPfeeSchema.getRiskCode());
					prpGJBHfeeSchema.setCurrency(prpPfeeSchema.getCurrency());
					prpGJBHfeeSchema.setAmount(prpPfeeSchema.getAmount());
					prpGJBHfeeSchema.setPremium(prpPfeeSchema.getPremium());
					prpGJBHfeeSchema.setFlag(prpPfeeSchema.getFlag());
					prpGJBHfeeSchema.setCurrency1(prpPfeeSchema.getCurrency1());
					prpGJBHfeeSchema.setExchangeRate1(prpPfeeSchema.getExchangeRate1());
					prpGJBHfeeSchema.setAmount1(prpPfeeSchema.getAmount1());
					prpGJBHfeeSchema.setPremium1(prpPfeeSchema.getPremium1());
					prpGJBHfeeSchema.setCurrency2(prpPfeeSchema.getCurrency2());
					prpGJBHfeeSchema.setExchangeRate2(prpPfeeSchema.getExchangeRate2());
					prpGJBHfeeSchema.setAmount2(prpPfeeSchema.getAmount2());
					prpGJBHfeeSchema.setPremium2(prpPfeeSchema.getPremium2());
					prpGJBHfeeSchema.setChgAmount(prpPfeeSchema.getChgAmount());
					prpGJBHfeeSchema.setChgAmount1(prpPfeeSchema.getChgAmount());
					prpGJBHfeeSchema.setChgAmount2(prpPfeeSchema.getChgAmount2());
					prpGJBHfeeSchema.setChgPremium(prpPfeeSchema.getChgPremium());
					prpGJBHfeeSchema.setChgPremium1(prpPfeeSchema.getChgPremium1());
					prpGJBHfeeSchema.setChgPremium2(prpPfeeSchema.getChgPremium2());
			
					strPToCFlag = prpPfeeSchema.getFlag();
					prpGJBHfeeSchema.setFlag("D" + strPToCFlag.substring(1,strPToCFlag.length()));
					blPrpGJBHfee = new BLPrpGJBHfee();
					blPrpGJBHfee.setArr(prpGJBHfeeSchema);
					blPrpGJBHfee.save(dbPool);

				}
				// Branch B follows the same copying rules as D, including ChgAmount1 taken from
				// ChgAmount.
				if(prpPfeeSchema.getFlag().length()>0 && (prpPfeeSchema.getFlag().substring(0,1)).equals("B")){
					prpGJfeeSchema = new PrpGJfeeSchema();
					
					prpGJfeeSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
					prpGJfeeSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
					prpGJfeeSchema.setRiskCode(prpPfeeSchema.getRiskCode());
					prpGJfeeSchema.setCurrency(prpPfeeSchema.getCurrency());
					prpGJfeeSchema.setAmount(prpPfeeSchema.getAmount());
					prpGJfeeSchema.setPremium(prpPfeeSchema.getPremium());
					prpGJfeeSchema.setFlag(prpPfeeSchema.getFlag());
					prpGJfeeSchema.setCurrency1(prpPfeeSchema.getCurrency1());
					prpGJfeeSchema.setExchangeRate1(prpPfeeSchema.getExchangeRate1());
					prpGJfeeSchema.setAmount1(prpPfeeSchema.getAmount1());
					prpGJfeeSchema.setPremium1(prpPfeeSchema.getPremium1());
					prpGJfeeSchema.setCurrency2(prpPfeeSchema.getCurrency2());
					prpGJfeeSchema.setExchangeRate2(prpPfeeSchema.getExchangeRate2());
					prpGJfeeSchema.setAmount2(prpPfeeSchema.getAmount2());
					prpGJfeeSchema.setPremium2(prpPfeeSchema.getPremium2());
					prpGJfeeSchema.setChgAmount(prpPfeeSchema.getChgAmount());
					prpGJfeeSchema.setChgAmount1(prpPfeeSchema.getChgAmount());
					prpGJfeeSchema.setChgAmount2(prpPfeeSchema.getChgAmount2());
					prpGJfeeSchema.setChgPremium(prpPfeeSchema.getChgPremium());
					prpGJfeeSchema.setChgPremium1(prpPfeeSchema.getChgPremium1());
					prpGJfeeSchema.setChgPremium2(prpPfeeSchema.getChgPremium2());
					
					String strPToCFlag = prpPfeeSchema.getFlag();
					prpGJfeeSchema.setFlag("B" + strPToCFlag.substring(1,strPToCFlag.length()));
					blPrpGJfee.setArr(prpGJfeeSchema);
					
			
					prpGJBHfeeSchema = new  PrpGJBHfeeSchema();
					prpGJBHfeeSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
					prpGJBHfeeSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
					prpGJBHfeeSchema.setRiskCode(prpPfeeSchema.getRiskCode());
					prpGJBHfeeSchema.setCurrency(prpPfeeSchema.getCurrency());
					prpGJBHfeeSchema.setAmount(prpPfeeSchema.getAmount());
					prpGJBHfeeSchema.setPremium(prpPfeeSchema.getPremium());
					prpGJBHfeeSchema.setFlag(prpPfeeSchema.getFlag());
					prpGJBHfeeSchema.setCurrency1(prpPfeeSchema.getCurrency1());
					prpGJBHfeeSchema.setExchangeRate1(prpPfeeSchema.getExchangeRate1());
					prpGJBHfeeSchema.setAmount1(prpPfeeSchema.getAmount1());
					prpGJBHfeeSchema.setPremium1(prpPfeeSchema.getPremium1());
					prpGJBHfeeSchema.setCurrency2(prpPfeeSchema.getCurrency2());
					prpGJBHfeeSchema.setExchangeRate2(prpPfeeSchema.getExchangeRate2());
					prpGJBHfeeSchema.setAmount2(prpPfeeSchema.getAmount2());
					prpGJBHfeeSchema.setPremium2(prpPfeeSchema.getPremium2());
					prpGJBHfeeSchema.setChgAmount(prpPfeeSchema.getChgAmount());
					prpGJBHfeeSchema.setChgAmount1(prpPfeeSchema.getChgAmount());
					prpGJBHfeeSchema.setChgAmount2(prpPfeeSchema.getChgAmount2());
					prpGJBHfeeSchema.setChgPremium(prpPfeeSchema.getChgPremium());
					prpGJBHfeeSchema.setChgPremium1(prpPfeeSchema.getChgPremium1());
					prpGJBHfeeSchema.setChgPremium2(prpPfeeSchema.getChgPremium2());
			
					strPToCFlag = prpPfeeSchema.getFlag();
					prpGJBHfeeSchema.setFlag("B" + strPToCFlag.substring(1,strPToCFlag.length()));
					blPrpGJBHfee = new BLPrpGJBHfee();
					blPrpGJBHfee.setArr(prpGJBHfeeSchema);
					blPrpGJBHfee.save(dbPool);

				}
			}
			
			// Runs once per endorsement, even when no fee row matched a branch and the batch is
			// empty.
			blPrpGJfee.save(dbPool);
		}
	}
}
