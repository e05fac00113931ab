/*
 * Turns one flat aviation-accident DTO into a proposal, and separately cancels or surrenders an
 * existing policy through an endorsement. ProposalSave calls greateProposal, which picks a
 * proposal number, resolves customer codes and, if needed, the amount and premium. It then runs
 * one builder per proposal table, and every builder stamps the same proposal number. The DTO is
 * the shared state: greateCustomer and greateAmountAndPremium write codes and figures into it, and
 * the table builders read those values back, so that order must hold. endorseSave loads a policy
 * by number, zeroes its money fields, drops its payment plan, adds an endorsement header and
 * clause, saves, and starts an underwriting task.
 */
package com.sylarix.indiv.dl;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCargoSub;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dto.PrpAviationSaveDto;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.undwrt.bl.facade.BLTaskFacade;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDcustomer;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDkind;
import com.sylarix.utiall.blsvr.BLPrpDration;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utiall.schema.PrpDcustomerSchema;
import com.sylarix.utiall.schema.PrpDitemSchema;
import com.sylarix.utiall.schema.PrpDkindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;

/**
 * The class has no fields, and every method creates its own helpers, so an instance carries no
 * state from one call to the next.
 */
public class BLAviationSave {

	/**
	 * Public entry point for building a proposal. Any failure during assembly is rethrown with a
	 * fixed prefix in front of the underlying message, so the caller gets a single exception type
	 * whatever step failed.
	 */
	public BLProposal ProposalSave(PrpAviationSaveDto prpAviationSaveDto)throws Exception{
		try {
			return greateProposal (prpAviationSaveDto);
		} catch (Exception e) {
			// Only the message text of the cause is kept, not the cause object, so the stack trace
			// of the original failure is lost here.
			throw new Exception("投保单保存失败   == "+e.getMessage());
		}
	}


	/**
	 * Assembles the proposal in memory and returns it; a null DTO is rejected at once. Customer
	 * lookups and inserts happen along the way, so customer rows may be written even if a later
	 * table builder throws.
	 */
	private BLProposal greateProposal(PrpAviationSaveDto prpAviationSaveDto)
			throws Exception {
		if(prpAviationSaveDto==null){
			throw new Exception("本条数据没有信息！");
		}
		BLProposal blProposal = new BLProposal();
		String tempProposalNo=prpAviationSaveDto.getProposalNo();
		// A caller-supplied proposal number is reused as is; null or empty triggers a new number
		// from Bill for table prptmain, keyed by risk code, the first six characters of comcode
		// and the current year. A comcode shorter than six characters makes substring throw, and
		// the outer wrapper reports that failure.
		if(tempProposalNo==null || tempProposalNo.equals("")){

			//生成投保单号
			DateTime mainDate=new DateTime();
			mainDate=DateTime.current();
			Bill bill = new Bill();
			tempProposalNo = bill.getNo("prptmain", prpAviationSaveDto.getRiskcode(), prpAviationSaveDto.getComcode().substring(0,6), mainDate.getYear(),"");
		}
		// Must run before the table builders, because it writes Icode, Acode and Bcode into the
		// DTO, and the main and insured builders read those codes.
		greateCustomer(prpAviationSaveDto);
		// The lookup runs only when both amount and premium are empty strings. If either already
		// holds a value, the DTO figures are used unchanged, even if the other one is blank.
		if(prpAviationSaveDto.getIamount().equals("")&&prpAviationSaveDto.getIfee().equals("")){
			//根据产品代码查询保险金额以及保险费
			greateAmountAndPremium(prpAviationSaveDto);
		}

		// Each builder receives the same proposal number, which links the rows of all the tables
		// to one proposal.
		blProposal.setBLPrpTmain(greateBLPrpTmain(prpAviationSaveDto,tempProposalNo));
		blProposal.setBLPrpTinsured(greateBLPrpTinsured(prpAviationSaveDto,tempProposalNo));
		blProposal.setBLPrpTinsuredNature(greateBLPrpTinsuredNature(prpAviationSaveDto,tempProposalNo));
		blProposal.setBLPrpTitemKind(greateBLPrpTitemKind(prpAviationSaveDto,tempProposalNo));
		blProposal.setBLPrpTmainCargoSub(greateBLPrpTmainCargoSub(prpAviationSaveDto,tempProposalNo));

		blProposal.setBLPrpTfee(greateBLPrpTfee(prpAviationSaveDto,tempProposalNo));
		blProposal.setBLPrpTplan(greateBLPrpTplan(prpAviationSaveDto,tempProposalNo));

		return blProposal;
	}




	/**
	 * Builds up to two flight rows: serial 1 for the outbound flight and serial 2 for the return.
	 * A leg is added only when both its flight number and its date are non-blank after trimming,
	 * so a DTO without flights yields an empty collection rather than an error.
	 */
	private BLPrpTmainCargoSub greateBLPrpTmainCargoSub(PrpAviationSaveDto dto, String tempProposalNo) throws Exception {
		try {
			BLPrpTmainCargoSub blPrpTmainCargoSub = new  BLPrpTmainCargoSub();
			if(dto.getFnumber()!=null&&!dto.getFnumber().trim().equals("")&&dto.getFdate()!=null&&!dto.getFdate().trim().equals("")){
				PrpTmainCargoSubSchema prpTmainCargoSubSchema = new PrpTmainCargoSubSchema();
				prpTmainCargoSubSchema.setProposalNo(tempProposalNo);
				prpTmainCargoSubSchema.setRiskCode(dto.getRiskcode());
				prpTmainCargoSubSchema.setSerialNo("1");

				prpTmainCargoSubSchema.setFlightNo(dto.getFnumber());
				// The flight date from the DTO is stored in the PlaneModel column; it is not
				// parsed here.
				prpTmainCargoSubSchema.setPlaneModel(dto.getFdate());
				prpTmainCargoSubSchema.setConveyance("04");
				blPrpTmainCargoSub.setArr(prpTmainCargoSubSchema);

			}
			// The return leg is checked on its own, so a return flight is stored even without an
			// outbound one, still with serial 2 and the round-trip remark.
			if(dto.getReturnflight()!=null&&!dto.getReturnflight().trim().equals("")&&dto.getReturndate()!=null&&!dto.getReturndate().trim().equals("")){
				PrpTmainCargoSubSchema prpTmainCargoSubSchema = new PrpTmainCargoSubSchema();
				prpTmainCargoSubSchema.setProposalNo(tempProposalNo);
				prpTmainCargoSubSchema.setRiskCode(dto.getRiskcode());
				prpTmainCargoSubSchema.setSerialNo("2");

				prpTmainCargoSubSchema.setFlightNo(dto.getReturnflight());
				prpTmainCargoSubSchema.setPlaneModel(dto.getReturndate());
				prpTmainCargoSubSchema.setRemark("往返");
				prpTmainCargoSubSchema.setConveyance("04");
				blPrpTmainCargoSub.setArr(prpTmainCargoSubSchema);
			}


			return blPrpTmainCargoSub;
		} catch (Exception e) {
			throw new Exception("mainCargoSub表信息整理失败");
		}
	}

	//转义SQL字符串中的单引号
	private static String escapeSql(String value) {
		// Doubles every single quote so that values can sit inside quoted SQL literals; for
		// example, a value with one single quote between two letters comes out with two quotes
		// there. Null passes through as null, and string concatenation then writes the text null
		// between the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Resolves customer codes for the insured, the applicant and the beneficiary, and writes them
	 * back into the DTO for the later table builders. Each party is processed only when its
	 * required fields are non-empty; otherwise its code field is left as it was.
	 */
	private void greateCustomer(PrpAviationSaveDto dto)throws Exception {
		try {
			BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
			PrpDcustomerSchema prpDcustomerSchema=null;
			String strCustomerCode="";
			String strSQL = "";
			//被保人信息
			if((dto.getIname()!=null&&!dto.getIname().equals(""))
					&&(dto.getIcardid()!=null&&!dto.getIcardid().equals(""))){
				BLPrpDcustomer blPrpDcustomerB = new BLPrpDcustomer();
				// Matches an existing customer on both the Chinese name and the organize code,
				// which holds the ID card number from the DTO.
				strSQL = " customercname = '" + escapeSql(dto.getIname()) + "'"
						+ " and organizecode = '" + escapeSql(dto.getIcardid()) + "'";
				blPrpDcustomerB.query(strSQL);
				// When several customers match, the first returned row supplies the code; the
				// query gives no ordering.
				if(blPrpDcustomerB.getSize()>0){
					dto.setIcode(blPrpDcustomerB.getArr(0).getCustomerCode());
				}else{
					prpDcustomerSchema=new PrpDcustomerSchema();
					prpDcustomerSchema.setCustomerType("1");
					prpDcustomerSchema.setValidStatus("1");
					prpDcustomerSchema.setCustomerCName(dto.getIname());
					prpDcustomerSchema.setOrganizeCode(dto.getIcardid());
					// With no match, a new customer of type 1 and valid status 1 is added under
					// the DTO's make-company code, and the returned code becomes the insured code.
					strCustomerCode = blPrpDcustomer.addCustomer(prpDcustomerSchema, dto.getMarkcom());
					dto.setIcode(strCustomerCode);
				}
			}

			//投保人信息
			if((dto.getAcardid()!=null&&!dto.getAcardid().equals(""))
					&&(dto.getAname()!=null&&!dto.getAname().equals(""))){
				// An applicant with the same name and card number as the insured reuses the
				// insured code without another query. If the insured block was skipped, that code
				// may be unset.
				if(dto.getAname().equals(dto.getIname())&&dto.getAcardid().equals(dto.getIcardid())){
					dto.setAcode(dto.getIcode());
				}else{
					BLPrpDcustomer blPrpDcustomerB = new BLPrpDcustomer();
					strSQL = " customercname = '" + escapeSql(dto.getAname()) + "'"
							+ " and organizecode = '" + escapeSql(dto.getAcardid()) + "'";
					blPrpDcustomerB.query(strSQL);
					if(blPrpDcustomerB.getSize()>0){
						dto.setAcode(blPrpDcustomerB.getArr(0).getCustomerCode());
					}else{
						prpDcustomerSchema=new PrpDcustomerSchema();
						prpDcustomerSchema.setCustomerType("1");
						prpDcustomerSchema.setValidStatus("1");
						prpDcustomerSchema.setCustomerCName(dto.getAname());
						prpDcustomerSchema.setOrganizeCode(dto.getAcardid());
						strCustomerCode = blPrpDcustomer.addCustomer(prpDcustomerSchema, dto.getMarkcom());
						dto.setAcode(strCustomerCode);
					}

				}
			}

			//受益人信息
			if((dto.getBname()!=null&&!dto.getBname().equals(""))){
					// The beneficiary is never looked up. A new customer row is added on every
					// call in which a beneficiary name is present, so repeated saves create
					// duplicate beneficiary customers.
					prpDcustomerSchema=new PrpDcustomerSchema();
					prpDcustomerSchema.setCustomerType("1");
					prpDcustomerSchema.setValidStatus("1");
					prpDcustomerSchema.setCustomerCName(dto.getBname());
					prpDcustomerSchema.setAddressCName(dto.getBaddress());
					strCustomerCode = blPrpDcustomer.addCustomer(prpDcustomerSchema, dto.getMarkcom());
					dto.setBcode(strCustomerCode);
			}
		} catch (Exception e) {
            // Failures here are wrapped with their message and then wrapped again by ProposalSave,
            // so the final message carries both prefixes.
            throw new Exception("客户信息整理失败   == "+e.getMessage());
		}
	}

	/**
	 * Fills the amount and premium in the DTO from the ration table when the caller supplied
	 * neither. It opens its own connection from the DDCCDATASOURCE configuration property.
	 */
	private void greateAmountAndPremium(PrpAviationSaveDto dto)throws Exception  {
		DbPool dbpool = new DbPool();
		// The pool is opened outside the try, so a failure to open propagates unwrapped, and close
		// in the finally block is not reached.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try{

			// The figures are sums over every ration row of the risk code. For example, two rows
			// with amounts 100000 and 50000 and premiums 10 and 5 produce 150000 and 15.
			String strSQL =
				" Select Sum(Amount) as SumAmount,Sum(Premium) as SumPremium"
				+ " From prpdration"
				+ " Where riskcode = '"+escapeSql(dto.getRiskcode())+"'";
			ResultSet resultSet = dbpool.query(strSQL);
			// An aggregate query returns one row even when nothing matches; SQL SUM then yields
			// NULL, so amount and premium become null in the DTO.
			if (resultSet.next()) {
				dto.setIamount(resultSet.getString("SumAmount"));
				dto.setIfee(resultSet.getString("SumPremium"));
			}
		} catch (Exception e) {
            throw new Exception("保额信息整理失败   == "+e.getMessage());
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Builds the single main proposal row. Risk-derived data comes from DBPrpDrisk, the party
	 * codes come from the DTO after customer resolution, and most status columns get fixed initial
	 * values.
	 */
	private BLPrpTmain greateBLPrpTmain(PrpAviationSaveDto dto,String tempProposalNo)throws Exception {
		try {
			BLPrpTmain blPrpTmain = new BLPrpTmain();
			PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
			BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
			DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
			// The class code of the proposal is taken from the risk record loaded for the DTO's
			// risk code.
			dbPrpDrisk.getInfo(dto.getRiskcode());
			new DateTime(dto.getPtime());
			//保险起止期
			DateTime dateTimeStart = new DateTime(dto.getInsertdate(),16);
			DateTime dateTimeEnd = new DateTime(dto.getInsuredEdate(),16);
			//操作日


			DateTime mainDate=new DateTime();
			mainDate=DateTime.current();
			prpTmainSchema.setProposalNo(tempProposalNo);
			prpTmainSchema.setClassCode(dbPrpDrisk.getClassCode());
			prpTmainSchema.setRiskCode(dto.getRiskcode());
			prpTmainSchema.setPolicySort("1");
			prpTmainSchema.setPrintNo(dto.getSnumber());


			String businessnature=dto.getBusiessnature();
			prpTmainSchema.setBusinessNature(businessnature);
			prpTmainSchema.setLanguage("C");


			prpTmainSchema.setPolicyType("1");

			prpTmainSchema.setAppliCode(dto.getAcode());
			prpTmainSchema.setAppliName(dto.getAname());

			prpTmainSchema.setInsuredCode(dto.getIcode());
			prpTmainSchema.setInsuredName(dto.getIname());

			//原始日期格式转换
			prpTmainSchema.setOperateDate((mainDate.getYear())+"-"+(mainDate.getMonth())+"-"+(mainDate.getDay()));

			// Start and end are split into a hyphen-joined date string plus separate hour and
			// minute columns; the minutes are set further down from the same DateTime objects.
			prpTmainSchema.setStartDate((dateTimeStart.getYear())+"-"+(dateTimeStart.getMonth())+"-"+(dateTimeStart.getDay()));
			prpTmainSchema.setStartHour(dateTimeStart.getHours()+"");
			prpTmainSchema.setEndDate((dateTimeEnd.getYear())+"-"+(dateTimeEnd.getMonth())+"-"+(dateTimeEnd.getDay()));
			prpTmainSchema.setEndHour(dateTimeEnd.getHours()+"");

			prpTmainSchema.setDisRate(dto.getDisrate());
			prpTmainSchema.setCurrency("CNY");

			// These values come from the caller or from greateAmountAndPremium, so they are the
			// summed ration figures when the lookup ran.
			prpTmainSchema.setSumAmount(dto.getIamount());
			prpTmainSchema.setSumPremium(dto.getIfee());
			prpTmainSchema.setSumQuantity(dto.getNumfenshu());

			prpTmainSchema.setAutoTransRenewFlag("1");

			String arguesolution = dto.getArguesolution();
			prpTmainSchema.setArgueSolution(arguesolution);

			String arbitboardname = dto.getArbitboardname();
			prpTmainSchema.setArbitBoardName(arbitboardname);

			prpTmainSchema.setPayTimes("1");
			prpTmainSchema.setEndorseTimes("0");
			prpTmainSchema.setClaimTimes("0");

			prpTmainSchema.setMakeCom(dto.getMarkcom());
			// The operate site is the translated name of the make-company code, obtained through
			// BLPrpDcompany.
			prpTmainSchema.setOperateSite(blPrpDcompany.translateCode(dto.getMarkcom(), true));;
			prpTmainSchema.setComCode(dto.getComcode());

			// Both the handler code and the handler1 code take the same DTO field.
			prpTmainSchema.setHandlerCode(dto.getHandler1code());
			prpTmainSchema.setHandler1Code(dto.getHandler1code());
			//投保时操作人
			prpTmainSchema.setOperatorCode(dto.getOperatorcode());
			prpTmainSchema.setInputDate((mainDate.getYear())+"-"+(mainDate.getMonth())+"-"+(mainDate.getDay()));
			prpTmainSchema.setInputHour(mainDate.getHours()+"");

			prpTmainSchema.setStatisticsYM("");
			prpTmainSchema.setAgentCode(dto.getAgentcode());

			prpTmainSchema.setCoinsFlag("0");
			prpTmainSchema.setAllinsFlag("2");
			// Fixed initial flag string. In the copy of it stored on a policy, endorseSave later
			// overwrites position 3 for a cancellation or position 2 for a surrender.
			prpTmainSchema.setOthFlag("000000YY000000000000");

			prpTmainSchema.setFlag("");
			prpTmainSchema.setBusinessFlag("0");
			prpTmainSchema.setUpdaterCode("");
			prpTmainSchema.setUpdateDate("");
			prpTmainSchema.setUpdateHour("");
			prpTmainSchema.setSignDate("");
			prpTmainSchema.setShareHolderFlag("");

			String strAgreementno = dto.getAgreementno();
			prpTmainSchema.setAgreementNo(strAgreementno);

			prpTmainSchema.setPayMode("1");

			String strVisacode = dto.getVisacode();
			prpTmainSchema.setVisaCode(strVisacode);

			prpTmainSchema.setManualType("0");
			prpTmainSchema.setStartMinute(dateTimeStart.getMinutes()+"");
			prpTmainSchema.setEndMinute(dateTimeEnd.getMinutes()+"");
			prpTmainSchema.setNationFlag("1");

			blPrpTmain.setArr(prpTmainSchema);
			return blPrpTmain;

		} catch (Exception e) {
			// The cause's message is dropped here, so only this fixed text reaches ProposalSave.
			throw new Exception("Main表信息整理失败");
		}
	}

	/**
	 * Builds the item-kind rows and enriches each one from the item and kind dictionaries of the
	 * risk code. Every row gets the proposal number, a 100 percent short rate and the insurance
	 * period.
	 */
	private BLPrpTitemKind greateBLPrpTitemKind(PrpAviationSaveDto dto,String tempProposalNo) throws Exception  {
		try {
			BLPrpDration blPrpDration = new BLPrpDration();
			String strWhere = "RiskCode = '" + escapeSql(dto.getRiskcode())+ "'";
			// With import flag 1, the ration query also filters on RationType, and the value for
			// that filter comes from the DTO's validdate field.
			if(dto.getImpFlag()!=null&&dto.getImpFlag().equals("1")){
				strWhere = strWhere + " AND RationType = '" + escapeSql(dto.getValiddate()) + "'";
			}
			blPrpDration.query(strWhere);

			BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
			strWhere = " RiskCode = '" + escapeSql(dto.getRiskcode()) + "'";
			BLPrpDitem blPrpDitem = new BLPrpDitem();
			BLPrpDkind blPrpDkind = new BLPrpDkind();

			PrpDitemSchema prpDitemSchema = null;
			PrpDkindSchema prpDkindSchema = null;
			PrpTitemKindSchema prpTitemKindSchema = null;

			// The item and kind dictionaries are each loaded once for the risk code and then
			// searched linearly for every item-kind row.
			blPrpDitem.query(strWhere);
			blPrpDkind.query(strWhere);


			//保险起期
			DateTime dateTimeStartKind = new DateTime(dto.getInsertdate());
			DateTime dateTimeEndKind = new DateTime(dto.getInsuredEdate());

			// The loop runs over whatever rows blPrpTitemKind holds; the rows are edited in place
			// through getArr.
			for (int t = 0; t < blPrpTitemKind.getSize(); t++) {
				prpTitemKindSchema = blPrpTitemKind.getArr(t);
				prpTitemKindSchema.setProposalNo(tempProposalNo);
				//短期费率缺省为100%

				prpTitemKindSchema.setShortRateFlag("1");
				// Short-rate flag 1 with rate 100 means the full annual rate is charged.
				prpTitemKindSchema.setShortRate("100");

				prpTitemKindSchema.setStartDate((dateTimeStartKind.getYear())+"-"+(dateTimeStartKind.getMonth())+"-"+(dateTimeStartKind.getDay()));
				prpTitemKindSchema.setStartHour(dateTimeStartKind.getHours()+"");
				prpTitemKindSchema.setEndDate((dateTimeEndKind.getYear())+"-"+(dateTimeEndKind.getMonth())+"-"+(dateTimeEndKind.getDay()));
				prpTitemKindSchema.setEndHour(dateTimeEndKind.getHours()+"");
				//保险起期
				for (int i = 0; i < blPrpDitem.getSize(); i++) {
					prpDitemSchema = blPrpDitem.getArr(i);
					// Every dictionary entry with an equal item code is applied, so if there are
					// duplicates, the last match sets the detail name.
					if (prpTitemKindSchema.getItemCode().equals(prpDitemSchema.getItemCode())) {
						prpTitemKindSchema.setItemDetailName(prpDitemSchema.getItemCName());
					}
				}
				for (int k = 0; k < blPrpDkind.getSize(); k++) {
					prpDkindSchema = blPrpDkind.getArr(k);
					if (prpTitemKindSchema.getKindCode()
							.equals(prpDkindSchema.getKindCode())) {
						prpTitemKindSchema.setKindName(prpDkindSchema.getKindCName());
						// CalculateFlag must be at least three characters long, or substring
						// throws and the whole builder fails with the itemKind error.
						prpTitemKindSchema.setCalculateFlag(prpDkindSchema.getCalculateFlag().substring(0, 1));
						// The Flag keeps a leading space followed by CalculateFlag's third
						// character; for example, CalculateFlag 1Y2 gives the Flag value " 2".
						prpTitemKindSchema.setFlag(" "+prpDkindSchema.getCalculateFlag().substring(2, 3));
					}
				}
				// Only imported data (flag 1) overwrites the row's amount, premium and quantity
				// with the DTO totals.
				if(dto.getImpFlag()!=null&&dto.getImpFlag().equals("1")){
					//保险金额计算相关
					prpTitemKindSchema.setAmount(dto.getIamount());
					prpTitemKindSchema.setPremium(dto.getIfee());
					prpTitemKindSchema.setQuantity(dto.getNumfenshu());
				}
			}
			return blPrpTitemKind;
		} catch (Exception e) {
			throw new Exception("itemKind表信息整理失败");
		}
	}

	/**
	 * Builds up to three party rows, for the insured, the applicant and the beneficiary. Each is
	 * added only when its fields are non-empty, using the same conditions as greateCustomer, so
	 * the codes read here were set by that method.
	 */
	private BLPrpTinsured greateBLPrpTinsured(PrpAviationSaveDto dto,String tempProposalNo) throws Exception {
		try {

			BLPrpTinsured blPrpTinsured = new BLPrpTinsured();

			//被保人信息
			if((dto.getIname()!=null&&!dto.getIname().equals(""))
					&&(dto.getIcardid()!=null&&!dto.getIcardid().equals(""))){
				PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
				prpTinsuredSchema.setProposalNo(tempProposalNo);
				prpTinsuredSchema.setRiskCode(dto.getRiskcode());
				// The insured uses serial 2 and insured flag 1, with identify type 01 and the card
				// number.
				prpTinsuredSchema.setSerialNo("2");

				prpTinsuredSchema.setLanguage("C");

				prpTinsuredSchema.setInsuredType("1");
				prpTinsuredSchema.setInsuredCode(dto.getIcode());
				prpTinsuredSchema.setInsuredName(dto.getIname());
				prpTinsuredSchema.setInsuredNature("3");
				prpTinsuredSchema.setInsuredFlag("1");
				prpTinsuredSchema.setIdentifyType("01");
				prpTinsuredSchema.setIdentifyNumber(dto.getIcardid());
				blPrpTinsured.setArr(prpTinsuredSchema);
			}


			//投保人信息
			if((dto.getAcardid()!=null&&!dto.getAcardid().equals(""))
					&&(dto.getAname()!=null&&!dto.getAname().equals(""))){


				PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
				prpTinsuredSchema.setProposalNo(tempProposalNo);
				prpTinsuredSchema.setRiskCode(dto.getRiskcode());
				// The applicant uses serial 1 and insured flag 2. It also carries the identity and
				// the phone number, which the insured row does not.
				prpTinsuredSchema.setSerialNo("1");
				prpTinsuredSchema.setLanguage("C");

				prpTinsuredSchema.setInsuredType("1");
				prpTinsuredSchema.setInsuredCode(dto.getAcode());
				prpTinsuredSchema.setInsuredName(dto.getAname());
				prpTinsuredSchema.setInsuredNature("3");
				prpTinsuredSchema.setInsuredFlag("2");
				String identity= dto.getAidentity();
				prpTinsuredSchema.setInsuredIdentity(identity);
				prpTinsuredSchema.setIdentifyType("01");
				prpTinsuredSchema.setIdentifyNumber(dto.getAcardid());
				prpTinsuredSchema.setPhoneNumber(dto.getAphoneNumber());
				blPrpTinsured.setArr(prpTinsuredSchema);
			}

			//受益人信息
			if((dto.getBname()!=null&&!dto.getBname().equals(""))){
				PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
				prpTinsuredSchema.setProposalNo(tempProposalNo);
				prpTinsuredSchema.setRiskCode(dto.getRiskcode());
				// The beneficiary uses serial 3 and insured flag 9. It sets identify type 01 but
				// no identify number, and stores its type in the InsuredIdentity column.
				prpTinsuredSchema.setSerialNo("3");

				prpTinsuredSchema.setLanguage("C");

				prpTinsuredSchema.setInsuredType("1");
				prpTinsuredSchema.setInsuredCode(dto.getBcode());
				prpTinsuredSchema.setInsuredName(dto.getBname());
				prpTinsuredSchema.setInsuredNature("3");
				prpTinsuredSchema.setInsuredFlag("9");
				String strType=dto.getBtype();
				prpTinsuredSchema.setInsuredIdentity(strType);

				prpTinsuredSchema.setIdentifyType("01");
				prpTinsuredSchema.setPhoneNumber(dto.getBtel());
				prpTinsuredSchema.setInsuredAddress(dto.getBaddress());
				prpTinsuredSchema.setPostCode(dto.getBpostcode());
				blPrpTinsured.setArr(prpTinsuredSchema);

			}
			return blPrpTinsured;
		} catch (Exception e) {
			throw new Exception("insured表信息整理失败");
		}
	}

	/**
	 * Adds one nature row per party present, using the same presence conditions as the insured
	 * builder.
	 */
	private BLPrpTinsuredNature greateBLPrpTinsuredNature(PrpAviationSaveDto dto,String tempProposalNo)  throws Exception{
		BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
		try{
			if((dto.getIname()!=null&&!dto.getIname().equals(""))&&(dto.getIcardid()!=null&&!dto.getIcardid().equals(""))){
				PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
				prpTinsuredNatureSchema.setProposalNo(tempProposalNo);
				// Here the insured is serial 1 and the applicant serial 2, which is the reverse of
				// their serials in greateBLPrpTinsured.
				prpTinsuredNatureSchema.setSerialNo("1");
				blPrpTinsuredNature.setArr(prpTinsuredNatureSchema);
			}

			if((dto.getAcardid()!=null&&!dto.getAcardid().equals(""))
					&&(dto.getAname()!=null&&!dto.getAname().equals(""))){

				PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
				prpTinsuredNatureSchema.setProposalNo(tempProposalNo);
				prpTinsuredNatureSchema.setSerialNo("2");
				blPrpTinsuredNature.setArr(prpTinsuredNatureSchema);
			}
			if((dto.getBname()!=null&&!dto.getBname().equals(""))){

				PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
				prpTinsuredNatureSchema.setProposalNo(tempProposalNo);
				prpTinsuredNatureSchema.setSerialNo("3");
				blPrpTinsuredNature.setArr(prpTinsuredNatureSchema);
			}
			return blPrpTinsuredNature;

		} catch (Exception e) {
			throw new Exception("insuredNature表信息整理失败");
		}
	}

	/**
	 * Builds one fee row in which the base, first and second currency slots all hold CNY at
	 * exchange rate 1 with identical amount and premium.
	 */
	private BLPrpTfee greateBLPrpTfee(PrpAviationSaveDto dto,String tempProposalNo) throws Exception {
		try {
			BLPrpTfee blPrpTfee = new BLPrpTfee();
			PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
			prpTfeeSchema.setProposalNo(tempProposalNo);
			prpTfeeSchema.setRiskCode(dto.getRiskcode());

			prpTfeeSchema.setCurrency("CNY");
			prpTfeeSchema.setAmount(dto.getIamount());
			prpTfeeSchema.setPremium(dto.getIfee());


			// With a rate of 1 and one currency, each converted slot simply repeats the base
			// figures.
			prpTfeeSchema.setExchangeRate1("1");
			prpTfeeSchema.setCurrency1("CNY");
			prpTfeeSchema.setAmount1(dto.getIamount());
			prpTfeeSchema.setPremium1(dto.getIfee());


			prpTfeeSchema.setExchangeRate2("1");
			prpTfeeSchema.setCurrency2("CNY");
			prpTfeeSchema.setAmount2(dto.getIamount());
			prpTfeeSchema.setPremium2(dto.getIfee());

			blPrpTfee.setArr(prpTfeeSchema);
			return blPrpTfee;
		} catch (Exception e) {
			throw new Exception("fee表信息整理失败");
		}
	}

	/**
	 * Builds a single-installment payment plan due at the insurance start date.
	 */
	private BLPrpTplan greateBLPrpTplan(PrpAviationSaveDto dto,String tempProposalNo) throws Exception {
		try {
			BLPrpTplan blPrpTplan = new BLPrpTplan();
			PrpTplanSchema prpTplanSchema = new PrpTplanSchema();
			DateTime dateTime = new DateTime(dto.getInsertdate());
			prpTplanSchema.setProposalNo(tempProposalNo);
			prpTplanSchema.setSerialNo("1");
			prpTplanSchema.setPayNo("1");
			prpTplanSchema.setPayReason("R10");
			prpTplanSchema.setPlanDate(dateTime.getYear()+"-"+dateTime.getMonth()+"-"+dateTime.getDay());
			prpTplanSchema.setCurrency("CNY");
			// Both the planned fee and the outstanding fee equal the full premium, so nothing
			// counts as paid at creation.
			prpTplanSchema.setPlanFee(dto.getIfee());
			prpTplanSchema.setDelinquentFee(dto.getIfee());
			prpTplanSchema.setFlag("");
			prpTplanSchema.setPlanStartDate(dateTime.getYear()+"-"+dateTime.getMonth()+"-"+dateTime.getDay());
			blPrpTplan.setArr(prpTplanSchema);
			return blPrpTplan;
		} catch (Exception e) {
			throw new Exception("plan表信息整理失败");
		}
	}


	/*
	 * 功能 ：个人批单信息整理，保存与核保生成任务
	 * @param dto
	 * @throws Exception
	 */
	public void endorseSave(PrpAviationSaveDto dto) throws Exception {

		// Creates a cancellation or surrender endorsement for an existing policy. It loads the
		// policy, adds a header with an endorse type chosen by ValiORerrORretFlag, zeroes all
		// money fields, clears the payment plan, adds a clause, saves, and then starts
		// underwriting. A failure before the save is not wrapped, unlike the save and task steps.
		Bill bill = new Bill();
		BLPolicy blPolicy = new BLPolicy();
		BLEndorse blEndorse = new BLEndorse();
		// Loads every table of the policy into blPolicy; the rest of the method edits these rows
		// in place before saving them.
		blPolicy.getData(dto.getPolicyNo());

		// The first main row is taken as the policy's main record. The endorsement number below
		// comes from Bill, using the table named by the ENDORSRE_TABLE property, trimmed, and the
		// policy number.
		PrpCmainSchema prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
		//生成批单号码
		String strEndorseNo = bill.getNo(SysConfig.getProperty("ENDORSRE_TABLE").trim(), dto.getPolicyNo());
		DateTime dateTimePtime = new DateTime(dto.getPtime());
		DateTime dateTimeStart = new DateTime(dto.getInsertdate(),16);
		DateTime dateTimeEnd = new DateTime(dto.getInsuredEdate(),16);
		//当前时间
		DateTime mainDate=new DateTime();
		mainDate=DateTime.current();


		String strEndorType=""; //批单类型
		String strFlag1 = "";
		String strOthFlag = blPolicy.getBLPrpCmain().getArr(0).getOthFlag();
		// Flag 1 means cancellation: endorse type 19, and item-kind flags get first character D.
		// Flag 2 means surrender: type 21, and first character B. Any other value leaves the type
		// and that character empty and keeps OthFlag unchanged.
		if(dto.getValiORerrORretFlag().equals("1")){
			//批改类型为注销
			strEndorType = "19";
			strFlag1 = "D";
			if(strOthFlag.length()>=4){
				// Overwrites the character at index 3 and keeps the length. For example,
				// 000000YY000000000000 becomes 000100YY000000000000.
				strOthFlag = strOthFlag.substring(0,3) + "1" + strOthFlag.substring(4);
			}else{
				// A shorter OthFlag is padded with Str.space(3 - length) before the 1 is appended.
				strOthFlag = strOthFlag + Str.space(3-strOthFlag.length()) + "1";
			}

		}else if(dto.getValiORerrORretFlag().equals("2")){
			//批改类型为退保
			strEndorType = "21";
			strFlag1 = "B";
			// Surrender does the same at index 2. For example, 000000YY000000000000 becomes
			// 001000YY000000000000, and a shorter value is padded with Str.space(2 - length).
			if(strOthFlag.length()>=3){
				strOthFlag = strOthFlag.substring(0,2) + "1" + strOthFlag.substring(3);
			}else{
				strOthFlag = strOthFlag + Str.space(2-strOthFlag.length()) + "1";
			}
		}

		//生成批单信息
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		// The header copies its identifying, party and handler fields from the policy's main row.
		// The endorsement date comes from ptime, and the validity date and hour come from the
		// insurance start.
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		blPrpPhead.setArr(prpPheadSchema);
		prpPheadSchema.setEndorseNo(strEndorseNo);
		prpPheadSchema.setPolicyNo(dto.getPolicyNo());
		prpPheadSchema.setPrintNo(prpCmainSchema.getPrintNo());
		prpPheadSchema.setClassCode(prpCmainSchema.getClassCode());
		prpPheadSchema.setRiskCode(prpCmainSchema.getRiskCode());
		// Endorse times is fixed at 0 for this header, whatever the policy's own count is.
		prpPheadSchema.setEndorseTimes("0");
		prpPheadSchema.setMakeCom(prpCmainSchema.getMakeCom());
		prpPheadSchema.setInsuredCode(prpCmainSchema.getInsuredCode());
		prpPheadSchema.setInsuredName(prpCmainSchema.getInsuredName());
		prpPheadSchema.setLanguage(prpCmainSchema.getLanguage());
		prpPheadSchema.setPolicyType(prpCmainSchema.getPolicyType());
		prpPheadSchema.setEndorType(strEndorType);
		prpPheadSchema.setEndorDate(dateTimePtime.getYear()+"-"+dateTimePtime.getMonth()+"-"+dateTimePtime.getDay());
		prpPheadSchema.setValidDate(dateTimeStart.getYear()+"-"+dateTimeStart.getMonth()+"-"+dateTimeStart.getDay());
		prpPheadSchema.setValidHour(dateTimeStart.getHours()+"");
		prpPheadSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
		prpPheadSchema.setHandler1Code(prpCmainSchema.getHandler1Code());
		// The approver and underwriter codes are taken from the policy.
		prpPheadSchema.setApproverCode(prpCmainSchema.getApproverCode());
		prpPheadSchema.setUnderWriteCode(prpCmainSchema.getUnderWriteCode());
		prpPheadSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
		prpPheadSchema.setInputDate((mainDate.getYear()) + "-" + (mainDate.getMonth()) + "-" + (mainDate.getDay()));
		prpPheadSchema.setInputHour(mainDate.getHours()+"");
		prpPheadSchema.setComCode(prpCmainSchema.getComCode());
		prpPheadSchema.setAgentCode(prpCmainSchema.getAgentCode());
		// Underwrite flag 0 leaves the endorsement unapproved; the task started at the end routes
		// it to underwriting.
		prpPheadSchema.setUnderWriteFlag("0");
		blEndorse.setBLPrpPhead(blPrpPhead);

		//保险信息主表置空
		blPolicy.getBLPrpCmain().getArr(0).setSumAmount("0");
		blPolicy.getBLPrpCmain().getArr(0).setSumPremium("0");
		blPolicy.getBLPrpCmain().getArr(0).setOthFlag(strOthFlag);

		int index = 0;
		//保险信息分项置空
		for(index = 0; index < blPolicy.getBLPrpCitemKind().getSize(); index++){
			String strFlag = blPolicy.getBLPrpCitemKind().getArr(index).getFlag();
			// Only the first character is replaced. For example, in a cancellation the flag " 2"
			// becomes D2 and an empty flag becomes D. When the endorse type is unset, the first
			// character is simply dropped, so " 2" becomes 2.
			if(strFlag.length() > 0){
				strFlag = strFlag1 + strFlag.substring(1);
			}else{
				strFlag = strFlag1;
			}
			blPolicy.getBLPrpCitemKind().getArr(index).setAmount("0");
			blPolicy.getBLPrpCitemKind().getArr(index).setPremium("0");
			blPolicy.getBLPrpCitemKind().getArr(index).setFlag(strFlag);
		}

		//缴费信息置空
		for(index = 0; index < blPolicy.getBLPrpCfee().getSize(); index++){
			blPolicy.getBLPrpCfee().getArr(index).setAmount("0");
			blPolicy.getBLPrpCfee().getArr(index).setAmount1("0");
			blPolicy.getBLPrpCfee().getArr(index).setAmount2("0");
			blPolicy.getBLPrpCfee().getArr(index).setPremium("0");
			blPolicy.getBLPrpCfee().getArr(index).setPremium1("0");
			blPolicy.getBLPrpCfee().getArr(index).setPremium2("0");
			// Every fee row is marked U after its six amount and premium fields are set to zero.
			blPolicy.getBLPrpCfee().getArr(index).setFlag("U");
		}

		//缴费计划全部删除
		for(index = blPolicy.getBLPrpCplan().getSize() - 1; index >= 0; index--){
			blPolicy.getBLPrpCplan().remove(index);
		}

		//生成批单特别约定
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		prpCengageSchema.setPolicyNo(prpPheadSchema.getPolicyNo());
		prpCengageSchema.setRiskCode(prpPheadSchema.getRiskCode());
		prpCengageSchema.setSerialNo("1");
		prpCengageSchema.setLineNo("1");
		prpCengageSchema.setClauseCode("T8000");
		prpCengageSchema.setClauses("  机场进行注销或退保");
		prpCengageSchema.setTitleFlag("0");
		prpCengageSchema.setFlag("");
		PrpCengageSchema prpCengageSchemaO = new PrpCengageSchema();
		prpCengageSchemaO.setPolicyNo(prpPheadSchema.getPolicyNo());
		prpCengageSchemaO.setRiskCode(prpPheadSchema.getRiskCode());
		prpCengageSchemaO.setSerialNo("1");
		prpCengageSchemaO.setLineNo("2");
		prpCengageSchemaO.setClauseCode("T8000");
		prpCengageSchemaO.setClauses("  机场进行注销或退保");
		prpCengageSchemaO.setTitleFlag("1");
		prpCengageSchemaO.setFlag("");
		blPolicy.getBLPrpCengage().setArr(prpCengageSchema);

		//整理要保存的数据
		try{
			// generateSpecial returns the policy object that the later steps use, so generatePtext
			// and save run on its result rather than on the object loaded above.
			blPolicy = blEndorse.generateSpecial(blPolicy);
			blEndorse.generatePtext(blPolicy);
			blEndorse.save(blPolicy);
		}catch(Exception ex){
			throw new Exception("批单保存失败   == " + ex.getMessage());
		}

		//生成个人批单核保任务
		BLTaskFacade blTaskFacade = new BLTaskFacade();
		try{
			// Starts underwriting task type 12 in mode E for the new endorsement number, passing
			// the policy's handler1 code in all three user slots.
			blTaskFacade.start("12", "E",prpPheadSchema.getEndorseNo(), prpPheadSchema.getRiskCode(),prpPheadSchema.getClassCode(), prpPheadSchema.getComCode(), prpPheadSchema.getMakeCom(),prpPheadSchema.getHandler1Code(), prpPheadSchema.getHandler1Code(), prpPheadSchema.getHandler1Code(),"");
		}catch(Exception ex){
			throw new Exception("批单核保失败   == " + ex.getMessage());
		}
	}

}
