package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PRPCBUYERSchema;
import com.sylarix.prpall.schema.PRPCCARINFOSchema;
import com.sylarix.prpall.schema.PRPCMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PRPPBUYERSchema;
import com.sylarix.prpall.schema.PRPPCARINFOSchema;
import com.sylarix.prpall.schema.PRPPMAINTRADECREDITSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpPmainLoanSchema;
import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.utility.error.UserException;

/**
 * Builds endorsement records from an old and a new policy. Each generate method walks one list of
 * the new policy and pairs its entries with the old policy's list.
 */
public class BLEndorse{

	/**
	 * new TradeCredit by comparing old with new
	 * @param iPolicyOld Old实例对象
	 * @param iPolicyNew New实例对象
	 * @return void
	 * @throws UserException
	 */
	private void generatePrpPmainTradeCredit(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException,Exception {
		// intOld points into the old list and only advances on records not flagged 'I'. So the new
		// list's records not flagged 'I' must follow the old list's order, one for each old
		// record. Example: old A,B and new A',X(flag I),B' give three rows with data from A, X and
		// B and flags from A', X and B'.
		int i=0,intOld=0;
		PRPPMAINTRADECREDITSchema prpPmainTradeCreditSchema = new PRPPMAINTRADECREDITSchema();
		PRPCMAINTRADECREDITSchema prpCmainTradeCreditOldSchema = null;
		PRPCMAINTRADECREDITSchema prpCmainTradeCreditNewSchema = null;
		//check param
		if (iPolicyNew.getBLPRPCMAINTRADECREDIT().getSize() < iPolicyOld.getBLPRPCMAINTRADECREDIT().getSize()){
			// When the new list is shorter, this is reported on stderr and the method returns
			// without adding any record and without throwing.
			System.err.println("BLEndorse.generatePrpPmainTradeCredit: new.size<old.size !!!");
			return;
		}

		for(i=0;i<iPolicyNew.getBLPRPCMAINTRADECREDIT().getSize();i++){
			prpCmainTradeCreditNewSchema = iPolicyNew.getBLPRPCMAINTRADECREDIT().getArr(i);

			// An empty flag counts as not 'I'. Only the first character is tested, so any flag
			// starting with 'I' takes this branch.
			if (prpCmainTradeCreditNewSchema.getFLAG().length()>0 && prpCmainTradeCreditNewSchema.getFLAG().charAt(0)=='I'){
				// A record flagged 'I' has no old counterpart, so its own values fill the row and
				// the old cursor does not move.
				prpCmainTradeCreditOldSchema = prpCmainTradeCreditNewSchema;
			}else{
				prpCmainTradeCreditOldSchema = iPolicyOld.getBLPRPCMAINTRADECREDIT().getArr(intOld);
				intOld++;
			}

			// A fresh schema each pass, so every record handed to setArr is a separate object.
			prpPmainTradeCreditSchema = new PRPPMAINTRADECREDITSchema();
			// The head list must hold at least one record, since every row takes the endorsement
			// number of the first one.
			prpPmainTradeCreditSchema.setENDORSENO(this.getBLPrpPhead().getArr(0).getEndorseNo());
			// Data fields come from the old record; only the flag, set last, comes from the new
			// record.
			prpPmainTradeCreditSchema.setPOLICYNO(prpCmainTradeCreditOldSchema.getPOLICYNO());
			prpPmainTradeCreditSchema.setRISKCODE(prpCmainTradeCreditOldSchema.getRISKCODE());
			prpPmainTradeCreditSchema.setCREDITLIMITREFNO(prpCmainTradeCreditOldSchema.getCREDITLIMITREFNO());
			prpPmainTradeCreditSchema.setBUSINESSSOURCE(prpCmainTradeCreditOldSchema.getBUSINESSSOURCE());
			prpPmainTradeCreditSchema.setBANK(prpCmainTradeCreditOldSchema.getBANK());
			prpPmainTradeCreditSchema.setACCOUNTNO(prpCmainTradeCreditOldSchema.getACCOUNTNO());
			prpPmainTradeCreditSchema.setMAXEXTPERIOD(prpCmainTradeCreditOldSchema.getMAXEXTPERIOD());
			prpPmainTradeCreditSchema.setDEFAULTOCCURS(prpCmainTradeCreditOldSchema.getDEFAULTOCCURS());
			prpPmainTradeCreditSchema.setLATESTTIME(prpCmainTradeCreditOldSchema.getLATESTTIME());
			prpPmainTradeCreditSchema.setMAXPERIOD(prpCmainTradeCreditOldSchema.getMAXPERIOD());
			prpPmainTradeCreditSchema.setDISCRETIONARYLIMIT(prpCmainTradeCreditOldSchema.getDISCRETIONARYLIMIT());
			prpPmainTradeCreditSchema.setREMARK(prpCmainTradeCreditOldSchema.getREMARK());
			prpPmainTradeCreditSchema.setFLAG(prpCmainTradeCreditNewSchema.getFLAG());

			this.getBlPrpPmainTradeCredit().setArr(prpPmainTradeCreditSchema);
		}
	}

	/**
	 * new ProPBuyer by comparing old with new
	 * @param iPolicyOld Old实例对象
	 * @param iPolicyNew New实例对象
	 * @return void
	 * @throws UserException
	 */
	private void generatePrpPBuyer(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException,Exception {
		// Pairs records the same way as the trade credit method: records flagged 'I' stand alone,
		// and the others take the old buyers in order.
		int i=0,intOld=0;
		PRPPBUYERSchema prpPBuyerSchema = new PRPPBUYERSchema();
		PRPCBUYERSchema prpCBuyerOldSchema = null;
		PRPCBUYERSchema prpCBuyerNewSchema = null;
		//check param
		if (iPolicyNew.getBLPRPCBUYER().getSize() < iPolicyOld.getBLPRPCBUYER().getSize()){
			System.err.println("BLEndorse.generatePrpPBuyer: new.size<old.size !!!");
			return;
		}

		for(i=0;i<iPolicyNew.getBLPRPCBUYER().getSize();i++){
			prpCBuyerNewSchema = iPolicyNew.getBLPRPCBUYER().getArr(i);

			if (prpCBuyerNewSchema.getFLAG().length()>0 && prpCBuyerNewSchema.getFLAG().charAt(0)=='I'){
				prpCBuyerOldSchema = prpCBuyerNewSchema;
			}else{
				prpCBuyerOldSchema = iPolicyOld.getBLPRPCBUYER().getArr(intOld);
				intOld++;
			}

			prpPBuyerSchema = new PRPPBUYERSchema();
			// Needs at least one head record here as well.
			prpPBuyerSchema.setENDORSENO(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPBuyerSchema.setPOLICYNO(prpCBuyerOldSchema.getPOLICYNO());
			prpPBuyerSchema.setITEMKINDNO(prpCBuyerOldSchema.getITEMKINDNO());
			prpPBuyerSchema.setSERIALNO(prpCBuyerOldSchema.getSERIALNO());
			prpPBuyerSchema.setBUYERCODE(prpCBuyerOldSchema.getBUYERCODE());
			prpPBuyerSchema.setBUYERNAME(prpCBuyerOldSchema.getBUYERNAME());
			prpPBuyerSchema.setBUYERADDRESS(prpCBuyerOldSchema.getBUYERADDRESS());
			prpPBuyerSchema.setREMARK(prpCBuyerOldSchema.getREMARK());
			prpPBuyerSchema.setFLAG(prpCBuyerNewSchema.getFLAG());

			this.getBlPrpPBuyer().setArr(prpPBuyerSchema);
		}
	}


	/**
	 * new ProPMainLoan by comparing old with new
	 * @param iPolicyOld Old实例对象
	 * @param iPolicyNew New实例对象
	 * @return void
	 * @throws UserException
	 */
	private void generatePrpPmainLoan(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException,Exception {
		// Pairs records the same way as the trade credit method, so the loan records not flagged
		// 'I' must match the old loans in order.
		int i=0,intOld=0;
		PrpPmainLoanSchema prpPmainLoanSchema = null;
		PrpCmainLoanSchema prpCmainLoanOldSchema = null;
		PrpCmainLoanSchema prpCmainLoanNewSchema = null;
		//check param
		if (iPolicyNew.getBLPrpCmainLoan().getSize() < iPolicyOld.getBLPrpCmainLoan().getSize()){
			System.err.println("BLEndorse.generatePrpPmainLoan: new.size<old.size !!!");
			return;
		}
		for(i=0;i<iPolicyNew.getBLPrpCmainLoan().getSize();i++){
			prpCmainLoanNewSchema = iPolicyNew.getBLPrpCmainLoan().getArr(i);

			if (prpCmainLoanNewSchema.getFlag().length()>0 && prpCmainLoanNewSchema.getFlag().charAt(0)=='I'){
				prpCmainLoanOldSchema = prpCmainLoanNewSchema;
			}else{
				prpCmainLoanOldSchema = iPolicyOld.getBLPrpCmainLoan().getArr(intOld);
				intOld++;
			}

			prpPmainLoanSchema = new PrpPmainLoanSchema();
			prpPmainLoanSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			// All loan fields are copied from the old record; only the flag comes from the new
			// one.
			prpPmainLoanSchema.setPolicyNo(prpCmainLoanOldSchema.getPolicyNo());
			prpPmainLoanSchema.setSerialNo(prpCmainLoanOldSchema.getSerialNo());
			prpPmainLoanSchema.setRiskCode(prpCmainLoanOldSchema.getRiskCode());
			prpPmainLoanSchema.setRiskKind(prpCmainLoanOldSchema.getRiskKind());
			prpPmainLoanSchema.setGuaranteeType(prpCmainLoanOldSchema.getGuaranteeType());
			prpPmainLoanSchema.setGuaranteeName(prpCmainLoanOldSchema.getGuaranteeName());
			prpPmainLoanSchema.setMortgageNo(prpCmainLoanOldSchema.getMortgageNo());
			prpPmainLoanSchema.setWarrantorCode(prpCmainLoanOldSchema.getWarrantorCode());
			prpPmainLoanSchema.setWarrantorName(prpCmainLoanOldSchema.getWarrantorName());
			prpPmainLoanSchema.setLoanNo1(prpCmainLoanOldSchema.getLoanNo1());
			prpPmainLoanSchema.setLoanNo2(prpCmainLoanOldSchema.getLoanNo2());
			prpPmainLoanSchema.setInstallmentFlag(prpCmainLoanOldSchema.getInstallmentFlag());
			prpPmainLoanSchema.setDeliverDate(prpCmainLoanOldSchema.getDeliverDate());
			prpPmainLoanSchema.setLoanContractNo(prpCmainLoanOldSchema.getLoanContractNo());
			prpPmainLoanSchema.setLoanWay(prpCmainLoanOldSchema.getLoanWay());
			prpPmainLoanSchema.setLoanNature(prpCmainLoanOldSchema.getLoanNature());
			prpPmainLoanSchema.setLoanBankCode(prpCmainLoanOldSchema.getLoanBankCode());
			prpPmainLoanSchema.setLoanBankName(prpCmainLoanOldSchema.getLoanBankName());
			prpPmainLoanSchema.setLoanUsage(prpCmainLoanOldSchema.getLoanUsage());
			prpPmainLoanSchema.setLoanStartDate(prpCmainLoanOldSchema.getLoanStartDate());
			prpPmainLoanSchema.setLoanEndDate(prpCmainLoanOldSchema.getLoanEndDate());
			prpPmainLoanSchema.setLoanYear(prpCmainLoanOldSchema.getLoanYear());
			prpPmainLoanSchema.setPlanAmount(prpCmainLoanOldSchema.getPlanAmount());
			prpPmainLoanSchema.setFirstRate(prpCmainLoanOldSchema.getFirstRate());
			prpPmainLoanSchema.setFirstPaid(prpCmainLoanOldSchema.getFirstPaid());
			prpPmainLoanSchema.setCurrency(prpCmainLoanOldSchema.getCurrency());
			prpPmainLoanSchema.setLoanAmount(prpCmainLoanOldSchema.getLoanAmount());
			prpPmainLoanSchema.setLoanRate(prpCmainLoanOldSchema.getLoanRate());
			prpPmainLoanSchema.setRepaidType(prpCmainLoanOldSchema.getRepaidType());
			prpPmainLoanSchema.setPaidTimes(prpCmainLoanOldSchema.getPaidTimes());
			prpPmainLoanSchema.setPerRepaidAmount(prpCmainLoanOldSchema.getPerRepaidAmount());
			prpPmainLoanSchema.setRemark(prpCmainLoanOldSchema.getRemark());
			prpPmainLoanSchema.setFlag(prpCmainLoanNewSchema.getFlag());

			this.getBLPrpPmainLoan().setArr(prpPmainLoanSchema);
		}
	}

	/**
	 * new ProPCarInfo by comparing old with new
	 * @param iPolicyOld Old实例对象
	 * @param iPolicyNew New实例对象
	 * @return void
	 * @throws UserException
	 */
	private void generatePrpPcarInfo(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException,Exception{
		// Pairs records like the other methods, except that for records not flagged 'I' the flag
		// source is looked up by car owner name instead of taken from position i.
		int i=0,intOld=0;
		PRPPCARINFOSchema prpPcarInfoSchema = null;
		PRPCCARINFOSchema prpCcarInfoOldSchema = null;
		PRPCCARINFOSchema prpCcarInfoNewSchema = null;
		//check param
		if (iPolicyNew.getBLPRPCCARINFO().getSize() < iPolicyOld.getBLPRPCCARINFO().getSize()){
			System.err.println("BLEndorse.generatePrpPcarInfo: new.size<old.size !!!");
			return;
		}

		for(i=0;i<iPolicyNew.getBLPRPCCARINFO().getSize();i++){
			prpCcarInfoNewSchema = iPolicyNew.getBLPRPCCARINFO().getArr(i);

			if (prpCcarInfoNewSchema.getFLAG().length()>0 && prpCcarInfoNewSchema.getFLAG().charAt(0)=='I'){
				prpCcarInfoOldSchema = prpCcarInfoNewSchema;
			}else{
				prpCcarInfoOldSchema = iPolicyOld.getBLPRPCCARINFO().getArr(intOld);
				//take the flag from the new record with the same car owner name
				for(int j=0;j<iPolicyNew.getBLPRPCCARINFO().getSize();j++){
					// Scans the whole new list for a record with the old record's owner name. The
					// loop has no break, so the last match wins. With no match the flag still
					// comes from record i. New records with a null owner name are skipped.
					if(iPolicyNew.getBLPRPCCARINFO().getArr(j).getCAROWNERNAME()!=null)
					{
						// equals is called on the new record's name, so an old record with a null
						// owner name matches nothing.
						if(iPolicyNew.getBLPRPCCARINFO().getArr(j).getCAROWNERNAME().equals(prpCcarInfoOldSchema.getCAROWNERNAME()))
							prpCcarInfoNewSchema = iPolicyNew.getBLPRPCCARINFO().getArr(j);
					}
				}
				// The cursor moves only after the name lookup, which needs the current old record.
				intOld++;
			}

			prpPcarInfoSchema = new PRPPCARINFOSchema();
			prpPcarInfoSchema.setENDORSENO(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPcarInfoSchema.setPOLICYNO(prpCcarInfoOldSchema.getPOLICYNO());
			prpPcarInfoSchema.setBRANDNAME(prpCcarInfoOldSchema.getBRANDNAME());
			prpPcarInfoSchema.setCAROWNERNAME(prpCcarInfoOldSchema.getCAROWNERNAME());
			prpPcarInfoSchema.setRISKCODE(prpCcarInfoOldSchema.getRISKCODE());
			prpPcarInfoSchema.setCARTYPENAME(prpCcarInfoOldSchema.getCARTYPENAME());
			prpPcarInfoSchema.setDRIVERSEATNUM(prpCcarInfoOldSchema.getDRIVERSEATNUM());
			prpPcarInfoSchema.setENGINENO(prpCcarInfoOldSchema.getENGINENO());
			prpPcarInfoSchema.setFRAMENO(prpCcarInfoOldSchema.getFRAMENO());
			prpPcarInfoSchema.setLICENSENO(prpCcarInfoOldSchema.getLICENSENO());
			prpPcarInfoSchema.setPASSENGERSEATNUM(prpCcarInfoOldSchema.getPASSENGERSEATNUM());
			// The flag comes from the record found by owner name, which may not be the one at
			// position i.
			prpPcarInfoSchema.setFLAG(prpCcarInfoNewSchema.getFLAG());

			this.getBLPRPPCARINFO().setArr(prpPcarInfoSchema);
		}
	}

	/**
	 * new ProPMainProp by comparing old with new
	 * @param iPolicyOld Old实例对象
	 * @param iPolicyNew New实例对象
	 * @return void
	 * @throws UserException
	 */
	private void generatePrpPmainProp(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException,Exception {
		// Pairs records the same way as the trade credit method: records flagged 'I' stand alone,
		// and the others take the old property records in order.
		int i=0,intOld=0;
		PrpPmainPropSchema prpPmainPropSchema = null;
		PrpCmainPropSchema prpCmainPropOldSchema = null;
		PrpCmainPropSchema prpCmainPropNewSchema = null;
		//check param
		if (iPolicyNew.getBLPrpCmainProp().getSize() < iPolicyOld.getBLPrpCmainProp().getSize()){
			System.err.println("BLEndorse.generatePrpPmainProp: new.size<old.size !!!");
			return;
		}

		for(i=0;i<iPolicyNew.getBLPrpCmainProp().getSize();i++){
			prpCmainPropNewSchema = iPolicyNew.getBLPrpCmainProp().getArr(i);

			if (prpCmainPropNewSchema.getFlag().length()>0 && prpCmainPropNewSchema.getFlag().charAt(0)=='I'){
				prpCmainPropOldSchema = prpCmainPropNewSchema;
			}else{
				prpCmainPropOldSchema = iPolicyOld.getBLPrpCmainProp().getArr(intOld);
				intOld++;
			}
			prpPmainPropSchema = new PrpPmainPropSchema();
			// Needs at least one head record, like the other methods.
			prpPmainPropSchema.setEndorseNo(this.getBLPrpPhead().getArr(0).getEndorseNo());
			prpPmainPropSchema.setPolicyNo(prpCmainPropOldSchema.getPolicyNo());
			prpPmainPropSchema.setRiskKind(prpCmainPropOldSchema.getRiskKind());
			prpPmainPropSchema.setRiskCode(prpCmainPropOldSchema.getRiskCode());
			prpPmainPropSchema.setPossessNature(prpCmainPropOldSchema.getPossessNature());
			prpPmainPropSchema.setBusinessSort(prpCmainPropOldSchema.getBusinessSort());
			prpPmainPropSchema.setBusinessDetail(prpCmainPropOldSchema.getBusinessDetail());
			prpPmainPropSchema.setBusinessCode(prpCmainPropOldSchema.getBusinessCode());
			prpPmainPropSchema.setBusinessSite(prpCmainPropOldSchema.getBusinessSite());
			prpPmainPropSchema.setBusinessSource(prpCmainPropOldSchema.getBusinessSource());
			prpPmainPropSchema.setBusinessSite(prpCmainPropOldSchema.getBusinessSite());
			prpPmainPropSchema.setInsureArea(prpCmainPropOldSchema.getInsureArea());
			prpPmainPropSchema.setStructure(prpCmainPropOldSchema.getStructure());
			prpPmainPropSchema.setBuildArea(prpCmainPropOldSchema.getBuildArea());
			prpPmainPropSchema.setHouseCertificate(prpCmainPropOldSchema.getHouseCertificate());
			prpPmainPropSchema.setQuakeFlag(prpCmainPropOldSchema.getQuakeFlag());
			prpPmainPropSchema.setRemark(prpCmainPropOldSchema.getRemark());
			prpPmainPropSchema.setFlag(prpCmainPropNewSchema.getFlag());

			this.getBLPrpPmainProp().setArr(prpPmainPropSchema);
		}
	}

}
