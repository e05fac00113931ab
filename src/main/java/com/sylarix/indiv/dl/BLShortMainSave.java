/*
 * Turns one flat PrpShortMainSaveDto into a BLProposal bundle of proposal tables, and resolves
 * party customer codes along the way. proposalSave runs generateProposal. That method picks a
 * proposal number and lets generateCustomer look up or create customer records, writing their
 * codes back into the dto. When amount and premium are both blank it fills them from rate sums,
 * then builds the main, insured, insured-nature, item-kind, cargo-sub, fee and plan objects under
 * that one number. The dto is the shared state: the table builders read the codes generateCustomer
 * stored there, so customer resolution must come first. The public generateTmain, generateTinsured
 * and generateTplan each repeat the number step and build a subset; a generated number is never
 * written back to the dto, so separate calls with a blank number each draw their own.
 */
package com.sylarix.indiv.dl;

import com.sylarix.prpall.blsvr.misc.BLPRPDCUSTOMERPERSON;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCargoSub;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dto.PrpShortMainSaveDto;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.schema.PRPDCUSTOMERPERSONSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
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

import java.sql.ResultSet;

/**
 * Holds no fields, so each call works only on its dto argument and on helper objects it creates
 * itself.
 */
public class BLShortMainSave {

	/**
	 * The dto is changed in place before the bundle is returned: customer codes are written into
	 * it, and so are amount and premium when both were blank.
	 */
	public BLProposal proposalSave(PrpShortMainSaveDto prpShortMainSaveDto) throws Exception
	{
		//生成投保单信息
		return generateProposal(prpShortMainSaveDto);
	}
	
	public void EndorseSave(PrpShortMainSaveDto prpShortMainSaveDto) throws Exception
	{
	}

	//转义SQL字符串中的单引号
	private static String escapeSql(String value)
	{
		// Doubles single quotes so values can sit inside the hand-built SQL literals, e.g. O'Neil
		// becomes O''Neil. A null value stays null, and string concatenation then writes the text
		// null into the condition.
		return value == null ? null : value.replace("'", "''");
	}

	//生成保单
	private BLProposal generateProposal(PrpShortMainSaveDto prpShortMainSaveDto) throws Exception
	{
		// Checked before a number or any customer record is produced, so null input creates
		// nothing.
		if(prpShortMainSaveDto==null)
		{
			throw new Exception("本条数据没有信息！");
		}
		
		BLProposal blProposal = new BLProposal();

		//生成投保单号
		String proposalNo = prpShortMainSaveDto.getProposalNo();
		// A blank proposal number is replaced with a new one keyed by risk, the first six
		// characters of comcode and the current year. comcode shorter than six characters throws
		// here.
		if(proposalNo == null || proposalNo.equals(""))
		{			
			DateTime dateTime = new DateTime();
			dateTime = dateTime.current();
			Bill bill = new Bill();
			// A null comcode throws here, before any customer work has started.
			proposalNo = bill.getNo("prptmain",prpShortMainSaveDto.getRiskcode(),prpShortMainSaveDto.getComcode().substring(0,6),dateTime.getYear(),"");
		}

		//生成客户信息
		generateCustomer(prpShortMainSaveDto);

		//保额和保费均为空时，按定额汇总生成
		if(prpShortMainSaveDto.getIamount().equals("")&&prpShortMainSaveDto.getIfee().equals(""))
		{
			// Runs only when both values are exactly empty strings; if only one is blank, both are
			// kept as given. A null amount or fee makes the equals test above throw, so callers
			// must pass strings. This step comes after generateCustomer and before every table
			// builder, because the main, fee and plan rows all read Iamount and Ifee from the dto.
			generateAmountAndPremium(prpShortMainSaveDto);
		}

		//生成Tmain表数据
		blProposal.setBLPrpTmain(generateBLPrpTmain(prpShortMainSaveDto,proposalNo));

		//生成PrpTinsured表数据
		blProposal.setBLPrpTinsured(generateBLPrpTinsured(prpShortMainSaveDto,proposalNo));

		//生成PrpTinsuredNature表数据
		blProposal.setBLPrpTinsuredNature(generateBLPrpTinsuredNature(prpShortMainSaveDto,proposalNo));

		//生成PrpTitemKind表数据
		blProposal.setBLPrpTitemKind(generateBLPrpTitemKind(prpShortMainSaveDto,proposalNo));



		//生成航运表数据
		blProposal.setBLPrpTmainCargoSub(greateBLPrpTmainCargoSub(prpShortMainSaveDto,proposalNo));
		//生成收费信息数据
		blProposal.setBLPrpTfee(generateBLPrpTfee(prpShortMainSaveDto,proposalNo));
		// 生成付款计划表
		blProposal.setBLPrpTplan(generateBLPrpTplan(prpShortMainSaveDto,proposalNo));

		// Every attached object carries the same proposalNo. The table objects are only assembled
		// in memory here, and this method calls no save on them.
		return blProposal;
	}
	//生成投保单主表
	public  BLPrpTmain generateTmain(PrpShortMainSaveDto prpShortMainSaveDto) throws Exception
	{
		// Takes the same number and customer steps as generateProposal but skips the amount and
		// premium fill, so SumAmount and SumPremium are taken from the dto exactly as given.
		if(prpShortMainSaveDto==null)
		{
			throw new Exception("本条数据没有信息！");
		}

		//生成投保单号
		String proposalNo = prpShortMainSaveDto.getProposalNo();
		if(proposalNo == null || proposalNo.equals(""))
		{			
			DateTime dateTime = new DateTime();
			dateTime = dateTime.current();
			Bill bill = new Bill();
			proposalNo = bill.getNo("prptmain",prpShortMainSaveDto.getRiskcode(),prpShortMainSaveDto.getComcode().substring(0,6),dateTime.getYear(),"");
		}

		//生成客户信息
		generateCustomer(prpShortMainSaveDto);

		//生成Tmain表数据
		return generateBLPrpTmain(prpShortMainSaveDto,proposalNo);

	}

	//生成投保单被保险人信息
	public  BLProposal generateTinsured(PrpShortMainSaveDto prpShortMainSaveDto) throws Exception
	{
		// Unlike generateTmain, this does not call generateCustomer, so the insured rows carry
		// whatever Acode, Icode and Bcode the dto already holds; new codes exist only if
		// proposalSave or generateTmain ran on the same dto first.
		if(prpShortMainSaveDto==null)
		{
			throw new Exception("本条数据没有信息！");
		}

		BLProposal blProposal = new BLProposal();

		//生成投保单号
		String proposalNo = prpShortMainSaveDto.getProposalNo();
		if(proposalNo == null || proposalNo.equals(""))
		{
			DateTime dateTime = new DateTime();
			dateTime = dateTime.current();
			Bill bill = new Bill();
			proposalNo = bill.getNo("prptmain",prpShortMainSaveDto.getRiskcode(),prpShortMainSaveDto.getComcode().substring(0,6),dateTime.getYear(),"");
		}

		//生成PrpTinsured表数据
		blProposal.setBLPrpTinsured(generateBLPrpTinsured(prpShortMainSaveDto,proposalNo));

		//生成PrpTinsuredNature表数据
		blProposal.setBLPrpTinsuredNature(generateBLPrpTinsuredNature(prpShortMainSaveDto,proposalNo));

		return blProposal;
	}

	//生成投保单付款计划
	public  BLPrpTplan generateTplan(PrpShortMainSaveDto prpShortMainSaveDto) throws Exception
	{
		// Builds only the plan row; PlanFee comes straight from the dto, with no rate-sum fill.
		if(prpShortMainSaveDto==null)
		{
			throw new Exception("本条数据没有信息！");
		}

		//生成投保单号
		String proposalNo = prpShortMainSaveDto.getProposalNo();
		if(proposalNo == null || proposalNo.equals(""))
		{
			DateTime dateTime = new DateTime();
			dateTime = dateTime.current();
			Bill bill = new Bill();
			proposalNo = bill.getNo("prptmain",prpShortMainSaveDto.getRiskcode(),prpShortMainSaveDto.getComcode().substring(0,6),dateTime.getYear(),"");
		}
		//生成付费计划数据
		return generateBLPrpTplan(prpShortMainSaveDto,proposalNo);
	}

	//生成航空附加表数据
	private BLPrpTmainCargoSub greateBLPrpTmainCargoSub(PrpShortMainSaveDto dto,String proposalNo) throws Exception
	{
		BLPrpTmainCargoSub blPrpTmainCargoSub = new BLPrpTmainCargoSub();

		// Both flight number and flight date must be non-empty; otherwise the caller still gets a
		// container, just with no row set in it.
		if(dto.getFnumber() ==null || dto.getFnumber().equals("") || dto.getFdate()==null || dto.getFdate().equals(""))
		{
			return blPrpTmainCargoSub;
		}

		PrpTmainCargoSubSchema prpTmainCargoSubSchema = new PrpTmainCargoSubSchema();

		prpTmainCargoSubSchema.setProposalNo(proposalNo);
		prpTmainCargoSubSchema.setRiskCode(dto.getRiskcode());
		// Only one cargo row is built, so its serial is fixed at 1.
		prpTmainCargoSubSchema.setSerialNo("1");
		prpTmainCargoSubSchema.setFlightNo(dto.getFnumber());
		// The flight date value is stored in the plane model column.
		prpTmainCargoSubSchema.setPlaneModel(dto.getFdate());

		// Fixed conveyance code for every cargo row built here.
		prpTmainCargoSubSchema.setConveyance("04");

		blPrpTmainCargoSub.setArr(prpTmainCargoSubSchema);

		return blPrpTmainCargoSub;
	}

	//生成客户信息
	private void generateCustomer(PrpShortMainSaveDto dto) throws Exception
	{
		//判断客户信息是否存在 不存在生成新的

		BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();

		PrpDcustomerSchema prpDcustomerSchema = null;
		String strCustomerCode = "";

		String strSQL = "";
		// Insured party: both name and identity number are needed. If either is blank this whole
		// block is skipped and Icode stays as the caller gave it.
		if((dto.getIname() !=null && !dto.getIname().equals("")) && (dto.getIcardid() !=null && !dto.getIcardid().equals("")))
		{
			// With a code given, the record is checked by name plus code. A new customer is
			// created only when no such pair exists. If the pair exists, the given code is kept.
			if (dto.getIcode()!=null && !""
					.equals(dto.getIcode()))
			{

				BLPRPDCUSTOMERPERSON blPrpDcustomerB = new BLPRPDCUSTOMERPERSON();

				strSQL = " customercname = '" + escapeSql(dto.getIname()) + "'"
						+" and CUSTOMERCODE = '" + escapeSql(dto.getIcode()) + "'";

				// The check goes through the person table by name and code, while a missing pair
				// is created through BLPrpDcustomer together with the making company Markcom.
				blPrpDcustomerB.query(strSQL);
				if(blPrpDcustomerB.getSize()<1)
				{
					prpDcustomerSchema = new PrpDcustomerSchema();

					prpDcustomerSchema.setCustomerType("1");
					prpDcustomerSchema.setValidStatus("1");
					prpDcustomerSchema.setCustomerCName(dto.getIname());
					prpDcustomerSchema.setOrganizeCode(dto.getIcardid());
					// addCustomer returns the code of the new record, and that code replaces the
					// one the caller supplied.
					strCustomerCode =blPrpDcustomer.addCustomer(prpDcustomerSchema,dto.getMarkcom());
					dto.setIcode(strCustomerCode);
				}
			}
			else
			{
				BLPrpDcustomer blPrpDcustomerB = new BLPrpDcustomer();
				strSQL = " customercname = '" + escapeSql(dto.getIname()) + "'"
						+" and organizecode = '" + escapeSql(dto.getIcardid()) + "'";
				// Looks in the customer table by name and organize code; when several rows match,
				// the first returned row supplies the code, and no ORDER BY is added to fix which
				// one that is.
				blPrpDcustomerB.query(strSQL);
				//按名称和证件号查找已有客户信息
				if(blPrpDcustomerB.getSize()>0)
				{
					dto.setIcode(blPrpDcustomerB.getArr(0).getCustomerCode());
				}
				else
				{
					prpDcustomerSchema = new PrpDcustomerSchema();

					prpDcustomerSchema.setCustomerType("1");
					prpDcustomerSchema.setValidStatus("1");
					prpDcustomerSchema.setCustomerCName(dto.getIname());
					prpDcustomerSchema.setOrganizeCode(dto.getIcardid());

					strCustomerCode =blPrpDcustomer.addCustomer(prpDcustomerSchema,dto.getMarkcom());
					dto.setIcode(strCustomerCode);
				}
			}
		}

		// Risk 2739 skips this lookup. Its applicant code is produced further down by
		// getCustomerCode instead.
		if((dto.getAcardid() !=null && !dto.getAcardid().equals("")) && (dto.getAname() !=null && !dto.getAname().equals("")) && !dto.getRiskcode().equals("2739"))
		{
			// Applicant branches are tried in order. A given code is checked by name plus code.
			// Otherwise, if name and identity number equal the insured's, the insured code is
			// reused. Otherwise the applicant is looked up by name and number, then created. The
			// reuse branch can only match when the insured block above ran, because both applicant
			// fields are non-empty here and the insured ones must equal them.
			if(dto.getAcode()!=null&& !"".equals(dto.getAcode()))
			{
				BLPRPDCUSTOMERPERSON blPrpDcustomerB = new BLPRPDCUSTOMERPERSON();
				strSQL = " customercname = '" + escapeSql(dto.getAname()) + "'"
						+" and CUSTOMERCODE = '" + escapeSql(dto.getAcode()) + "'";
				blPrpDcustomerB.query(strSQL);
				if(blPrpDcustomerB.getSize()<1){
					prpDcustomerSchema = new PrpDcustomerSchema();

					prpDcustomerSchema.setCustomerType("1");
					prpDcustomerSchema.setValidStatus("1");
					prpDcustomerSchema.setCustomerCName(dto.getAname());
					prpDcustomerSchema.setOrganizeCode(dto.getAcardid());
					strCustomerCode = blPrpDcustomer.addCustomer(prpDcustomerSchema,dto.getMarkcom());
					dto.setAcode(strCustomerCode);
				}
			}
			else if(dto.getAname().equals(dto.getIname())&&dto.getAcardid().equals(dto.getIcardid())){
				//投保人与被保险人名称和证件号相同时，直接沿用被保险人代码
				dto.setAcode(dto.getIcode());

			}else{
				BLPrpDcustomer blPrpDcustomerB = new BLPrpDcustomer();
				strSQL = " customercname = '" + escapeSql(dto.getAname()) + "'"
						+" and organizecode = '" + escapeSql(dto.getAcardid()) + "'";
				blPrpDcustomerB.query(strSQL);
				//按名称和证件号查找已有客户信息
				if(blPrpDcustomerB.getSize()>0)
				{
					dto.setAcode(blPrpDcustomerB.getArr(0).getCustomerCode());
				}
				else
				{
					prpDcustomerSchema = new PrpDcustomerSchema();

					prpDcustomerSchema.setCustomerType("1");
					prpDcustomerSchema.setValidStatus("1");
					prpDcustomerSchema.setCustomerCName(dto.getAname());
					prpDcustomerSchema.setOrganizeCode(dto.getAcardid());

					strCustomerCode =blPrpDcustomer.addCustomer(prpDcustomerSchema,dto.getMarkcom());
					dto.setAcode(strCustomerCode);
				}
			}

		}


		//2739 险种未带投保人代码时，按机构生成新的客户代码
		if (dto.getRiskcode().equals("2739") && "".equals(dto.getAcode()))
		{
			// Only an exact empty string triggers this; a null Acode is left null. Acardid, Aname
			// and Comcode are passed straight on, and getCustomerCode needs a Comcode of at least
			// six characters.
			dto.setAcode(getCustomerCode(dto.getAcardid(),dto.getAname(),dto.getComcode()));
		}

		// Third party, read from the B fields: its code comes either from a name-plus-code check
		// or from a fresh record.
		if((dto.getBname() !=null && !dto.getBname().equals("")))
		{

			// This party needs only a name; no identity number is checked or stored. Without a
			// code, a new customer is always created, even if one with the same name exists.
			if(dto.getBcode()!=null&& !""
					.equals(dto.getBcode())){

				BLPRPDCUSTOMERPERSON blPrpDcustomerB = new BLPRPDCUSTOMERPERSON();

				strSQL = " customercname = '" + escapeSql(dto.getBname()) + "'"
						+" and CUSTOMERCODE = '" + escapeSql(dto.getBcode()) + "'";

				blPrpDcustomerB.query(strSQL);
				if(blPrpDcustomerB.getSize()<1)
				{

					prpDcustomerSchema = new PrpDcustomerSchema();

					prpDcustomerSchema.setCustomerType("1");
					prpDcustomerSchema.setValidStatus("1");
					prpDcustomerSchema.setCustomerCName(dto.getBname());
					// The new record gets no organize code, unlike the insured and applicant
					// records created above.
					strCustomerCode =blPrpDcustomer.addCustomer(prpDcustomerSchema,dto.getMarkcom());
					dto.setBcode(strCustomerCode);
				}
			}
			else
			{

					prpDcustomerSchema = new PrpDcustomerSchema();

					prpDcustomerSchema.setCustomerType("1");
					prpDcustomerSchema.setValidStatus("1");
					prpDcustomerSchema.setCustomerCName(dto.getBname());

					strCustomerCode =blPrpDcustomer.addCustomer(prpDcustomerSchema,dto.getMarkcom());
					dto.setBcode(strCustomerCode);

			}
		}
	}

	//生成保额和保费
	private void generateAmountAndPremium(PrpShortMainSaveDto dto) throws Exception
	{
		DbPool dbpool = new DbPool();

		// The connection comes from the data source named by the DDCCDATASOURCE property; if open
		// throws, the try block is never entered and the exception reaches the caller.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		String strSQL = "";

		try
		{
			// Adds up Amount and Premium over every rate row of the risk. A risk with three rows
			// of amount 100 and premium 5 gets amount 300 and premium 15.
			strSQL = " Select Sum(Amount) as SumAmount,Sum(Premium) as SumPremium From prpdration Where riskcode = '" + escapeSql(dto.getRiskcode()) + "'";

			ResultSet resultSet = dbpool.query(strSQL);

			// An aggregate without GROUP BY returns one row even when the risk has no rate rows.
			// The sums are then SQL NULL, getString returns null, and Iamount and Ifee become null
			// for the main, fee and plan rows.
			if(resultSet.next())
			{
				dto.setIamount(resultSet.getString("SumAmount"));
				dto.setIfee(resultSet.getString("SumPremium"));
			}
		}
		catch(Exception e)
		{
			//查询失败时不设置保额和保费
			return;
		}
		finally
		{
			// Runs on the normal path and on the early return from the catch, so the connection is
			// closed either way. A query that fails before any value is set leaves both values as
			// the empty strings the caller passed.
			dbpool.close();
		}
	}

	//生成投保单主表
	private BLPrpTmain generateBLPrpTmain(PrpShortMainSaveDto dto,String proposalNo) throws Exception
	{
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();

		// Loads the risk definition so its class code can be copied into the main row; getInfo
		// must run before getClassCode is read.
		dbPrpDrisk.getInfo(dto.getRiskcode());
		DateTime dateTime;

		// Risks 2713 and 2721 parse the input date with the second constructor argument 13; all
		// others use 16.
		if(!dto.getRiskcode().equals("2713")&&!dto.getRiskcode().equals("2721"))
			dateTime =new DateTime(dto.getInputDate(),16);
		else
			dateTime =new DateTime(dto.getInputDate(),13);

		// Start and end dates use the one-argument DateTime constructor, unlike the input date
		// above.
		DateTime stratDate = new DateTime(dto.getStartDate());
		DateTime endDate = new DateTime(dto.getEndDate());
		prpTmainSchema.setProposalNo(proposalNo);
		prpTmainSchema.setClassCode(dbPrpDrisk.getClassCode());
		prpTmainSchema.setRiskCode(dto.getRiskcode());
		prpTmainSchema.setPolicySort("1");
		prpTmainSchema.setPrintNo(dto.getSnumber());
		prpTmainSchema.setBusinessNature(dto.getBusiessnature());
		prpTmainSchema.setLanguage("C");
		//保单类型默认为“1”
		prpTmainSchema.setPolicyType("1");

		// These codes are the ones generateCustomer wrote into the dto earlier in the same call.
		prpTmainSchema.setAppliCode(dto.getAcode());
		prpTmainSchema.setAppliName(dto.getAname());
		prpTmainSchema.setInsuredCode(dto.getIcode());
		prpTmainSchema.setInsuredName(dto.getIname());

		// OperateDate and InputDate are both built from the parsed input date, so the two columns
		// always hold the same day.
		prpTmainSchema.setOperateDate(dateTime.getYear() + "-" + dateTime.getMonth() + "-" + dateTime.getDay());
		prpTmainSchema.setStartDate(stratDate.getYear() + "-" + stratDate.getMonth() + "-" + stratDate.getDay());

		prpTmainSchema.setStartHour(dto.getStartHour()+"");

		prpTmainSchema.setEndDate(endDate.getYear() + "-" + endDate.getMonth() + "-" + endDate.getDay());
		prpTmainSchema.setEndHour(dto.getEndHour() + "");
		// Discount rate, amount, premium and quantity are copied as strings from the dto without
		// checks; amount and premium may come from the rate sums.
		prpTmainSchema.setDisRate(dto.getDisrate());
		// Currency is fixed to CNY, matching the fee and plan rows.
		prpTmainSchema.setCurrency("CNY");
		prpTmainSchema.setSumAmount(dto.getIamount());
		prpTmainSchema.setSumPremium(dto.getIfee());
		prpTmainSchema.setSumQuantity(dto.getNumfenshu());
		prpTmainSchema.setAutoTransRenewFlag("1");
		prpTmainSchema.setArgueSolution(dto.getArguesolution());
		prpTmainSchema.setArbitBoardName(dto.getArbitboardname());
		// One payment and no endorsements or claims yet; the plan row built by generateBLPrpTplan
		// likewise holds a single payment.
		prpTmainSchema.setPayTimes("1");
		prpTmainSchema.setEndorseTimes("0");
		prpTmainSchema.setClaimTimes("0");
		prpTmainSchema.setMakeCom(dto.getMarkcom());
		// OperateSite holds whatever translateCode returns for the making company Markcom, called
		// with its flag set to true.
		prpTmainSchema.setOperateSite(blPrpDcompany.translateCode(dto.getMarkcom(),true));
		prpTmainSchema.setComCode(dto.getComcode());
		// Both handler columns take Handler1code; no separate dto value is read for HandlerCode.
		prpTmainSchema.setHandlerCode(dto.getHandler1code());
		prpTmainSchema.setHandler1Code(dto.getHandler1code());
		prpTmainSchema.setOperatorCode(dto.getOperatorcode());

		prpTmainSchema.setInputDate(dateTime.getYear() + "-" + dateTime.getMonth() + "-" + dateTime.getDay());
		prpTmainSchema.setInputHour(dateTime.getHours() + "");
		prpTmainSchema.setStatisticsYM("");
		prpTmainSchema.setAgentCode(dto.getAgentcode());
		prpTmainSchema.setCoinsFlag("0");
		prpTmainSchema.setAllinsFlag("2");
		// Fixed twenty-character flag string stored for every main row built here.
		prpTmainSchema.setOthFlag("000000YY000000000000");

		// 2739 的险种标志代码
		if ("2739".equals(dto.getRiskcode()))
		{
			// The leading space is part of the value, as with the item-kind Flag built below from
			// a space and one character.
			prpTmainSchema.setFlag(" 2");
			prpTmainSchema.setAgriType("0");
		}
		else
		{
			prpTmainSchema.setFlag("");
		}
		prpTmainSchema.setBusinessFlag("0");
		prpTmainSchema.setUpdaterCode("");
		prpTmainSchema.setUpdateDate("");
		prpTmainSchema.setUpdateHour("");
		prpTmainSchema.setSignDate("");
		prpTmainSchema.setShareHolderFlag("");
		prpTmainSchema.setAgreementNo(dto.getAgreementno());
		prpTmainSchema.setPayMode("1");
		prpTmainSchema.setVisaCode(dto.getVisacode());
		prpTmainSchema.setManualType("0");
		// The start minute comes from the input time, not from the dto start hour.
		prpTmainSchema.setStartMinute(dateTime.getMinutes() + "");
		prpTmainSchema.setEndMinute("");
		prpTmainSchema.setNationFlag("1");
		// Only one main row is built per proposal.
		blPrpTmain.setArr(prpTmainSchema);
		return blPrpTmain;
	}

	//生成投保单明细表
	private BLPrpTitemKind generateBLPrpTitemKind(PrpShortMainSaveDto dto,String proposalNo) throws Exception
	{
		BLPrpDration blPrpDration= new BLPrpDration();
		blPrpDration.queryRationByRiskCode(dto.getRiskcode());

		BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();

		// The same risk filter serves both the item and the kind dictionary queries, which each
		// run once before the loop rather than once per row.
		String strWhere = " RiskCode = '" + escapeSql(dto.getRiskcode()) + "'";
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpDkind blPrpDkind = new BLPrpDkind();
		PrpDitemSchema prpDitemSchema = null;
		PrpDkindSchema prpDkindSchema = null;
		PrpTitemKindSchema prpTitemKindSchema = null;

		blPrpDitem.query(strWhere);
		blPrpDkind.query(strWhere);

		DateTime stratDate = new DateTime(dto.getStartDate());
		DateTime endDate = new DateTime(dto.getEndDate());

		// Every item-kind row gets the proposal number, a full short rate of 100 with flag 1, and
		// the same start and end as the main row.
		for(int t=0;t<blPrpTitemKind.getSize();t++)
		{
			prpTitemKindSchema = blPrpTitemKind.getArr(t);
			prpTitemKindSchema.setProposalNo(proposalNo);

			prpTitemKindSchema.setShortRateFlag("1");
			prpTitemKindSchema.setShortRate("100");

			prpTitemKindSchema.setStartDate(stratDate.getYear() + "-" + stratDate.getMonth() + "-" + stratDate.getDay());
			prpTitemKindSchema.setStartHour(dto.getStartHour()+"");

			prpTitemKindSchema.setEndDate(endDate.getYear() + "-" + endDate.getMonth() + "-" + endDate.getDay());
			prpTitemKindSchema.setEndHour(dto.getEndHour() + "");

			// When several item rows match, the last match wins; the same applies to kind rows
			// below.
			for(int i=0;i<blPrpDitem.getSize();i++)
			{
				prpDitemSchema = blPrpDitem.getArr(i);

				// Each row's item code must be non-null, or equals throws; the dictionary match
				// only fills the display name.
				if(prpTitemKindSchema.getItemCode().equals(prpDitemSchema.getItemCode()))
				{
					prpTitemKindSchema.setItemDetailName(prpDitemSchema.getItemCName());
				}
			}

			for(int k=0;k<blPrpDkind.getSize();k++)
			{
				prpDkindSchema = blPrpDkind.getArr(k);

				// The kind code must be non-null here as well; a matching kind fills the name and
				// both flags from a single dictionary calculate flag.
				if(prpTitemKindSchema.getKindCode().equals(prpDkindSchema.getKindCode()))
				{
					prpTitemKindSchema.setKindName(prpDkindSchema.getKindCName());

					// The kind calculate flag must have at least three characters. The first
					// character goes to CalculateFlag, and the third, prefixed by a space, goes to
					// Flag.
					prpTitemKindSchema.setCalculateFlag(prpDkindSchema.getCalculateFlag().substring(0,1));

					// With a calculate flag of 1Y2, CalculateFlag becomes 1 and Flag becomes a
					// space followed by 2.
					prpTitemKindSchema.setFlag(" " + prpDkindSchema.getCalculateFlag().substring(2,3));
				}
			}

		}

		return blPrpTitemKind;
	}

	//生成投保单被保人表
	private BLPrpTinsured generateBLPrpTinsured(PrpShortMainSaveDto dto,String proposalNo) throws Exception
	{

		// Up to three party rows are built, with serials 1, 2 and 3 for applicant, insured and
		// third party and InsuredFlag 2, 1 and 9. The nature method below uses the same serials,
		// so rows can be paired.
		BLPrpTinsured blPrpTinsured = new BLPrpTinsured();

		// The applicant row needs only a name. Its nature row further down also requires an
		// identity number, so the two tables can differ in row count.
		if(!(dto.getAname() ==null || dto.getAname().equals("")))
		{
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema.setProposalNo(proposalNo);
			prpTinsuredSchema.setRiskCode(dto.getRiskcode());
			prpTinsuredSchema.setSerialNo("1");
			prpTinsuredSchema.setLanguage("C");
			prpTinsuredSchema.setInsuredType("1");

			prpTinsuredSchema.setInsuredCode(dto.getAcode());
			prpTinsuredSchema.setInsuredName(dto.getAname());
			prpTinsuredSchema.setInsuredNature("3");

			prpTinsuredSchema.setInsuredFlag("2");
			// Only the applicant and third-party rows set InsuredIdentity, from Aidentity and
			// Btype; the insured row leaves it unset.
			prpTinsuredSchema.setInsuredIdentity(dto.getAidentity());

			prpTinsuredSchema.setIdentifyType("01");

			prpTinsuredSchema.setIdentifyNumber(dto.getAcardid());

			// Only the applicant row gets a phone number from its own A field.
			prpTinsuredSchema.setPhoneNumber(dto.getAphoneNumber());

			blPrpTinsured.setArr(prpTinsuredSchema);
		}

		//2739 不需要记录被保险人信息，直接返回
		if ("2739".equals(dto.getRiskcode()))
		{
			// For risk 2739 only the applicant row can exist; insured and third-party fields are
			// ignored even when filled.
			return blPrpTinsured;
		}

		// The insured row needs both name and identity number, the same condition generateCustomer
		// uses before resolving Icode.
		if(!((dto.getIname() ==null || dto.getIname().equals("")) || (dto.getIcardid() ==null || dto.getIcardid().equals(""))))
		{
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema.setProposalNo(proposalNo);
			prpTinsuredSchema.setRiskCode(dto.getRiskcode());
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

		if(!(dto.getBname() ==null || dto.getBname().equals("")))
		{
			PrpTinsuredSchema prpTinsuredSchema = new PrpTinsuredSchema();
			prpTinsuredSchema.setProposalNo(proposalNo);
			prpTinsuredSchema.setRiskCode(dto.getRiskcode());
			prpTinsuredSchema.setSerialNo("3");
			prpTinsuredSchema.setLanguage("C");
			prpTinsuredSchema.setInsuredType("1");
			prpTinsuredSchema.setInsuredCode(dto.getBcode());
			prpTinsuredSchema.setInsuredName(dto.getBname());
			prpTinsuredSchema.setInsuredNature("3");

			prpTinsuredSchema.setInsuredFlag("9");
			prpTinsuredSchema.setInsuredIdentity(dto.getBtype());
			prpTinsuredSchema.setIdentifyType("01");
			prpTinsuredSchema.setPhoneNumber(dto.getBtel());
			// The third-party row carries IdentifyType 01 but no IdentifyNumber, plus address and
			// post code from the B fields.
			prpTinsuredSchema.setInsuredAddress(dto.getBaddress());
			prpTinsuredSchema.setPostCode(dto.getBpostcode());
			blPrpTinsured.setArr(prpTinsuredSchema);
		}
		return blPrpTinsured;
	}

	//生成投保单附加被保人表
	private BLPrpTinsuredNature generateBLPrpTinsuredNature(PrpShortMainSaveDto dto,String proposalNo) throws Exception
	{
		// Each nature row holds only the proposal number and a serial, and the serials line up
		// with the insured rows built above.
		BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();

		if(!((dto.getAcardid() ==null || dto.getAcardid().equals("")) || (dto.getAname() ==null || dto.getAname().equals(""))))
		{
			PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
			prpTinsuredNatureSchema.setProposalNo(proposalNo);
			prpTinsuredNatureSchema.setSerialNo("1");
			blPrpTinsuredNature.setArr(prpTinsuredNatureSchema);
		}

		//2739 被保险人信息不需要记录，直接返回
		if ("2739".equals(dto.getRiskcode()))
		{
			// Same early exit for 2739 as in generateBLPrpTinsured, so the two row sets stay
			// aligned.
			return blPrpTinsuredNature;
		}

		if(!((dto.getIname() ==null || dto.getIname().equals("")) || (dto.getIcardid() ==null || dto.getIcardid().equals(""))))
		{
			PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
			prpTinsuredNatureSchema.setProposalNo(proposalNo);
			prpTinsuredNatureSchema.setSerialNo("2");
			blPrpTinsuredNature.setArr(prpTinsuredNatureSchema);
		}

		if(!(dto.getBname() ==null || dto.getBname().equals("")))
		{
			PrpTinsuredNatureSchema prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
			prpTinsuredNatureSchema.setProposalNo(proposalNo);
			prpTinsuredNatureSchema.setSerialNo("3");
			blPrpTinsuredNature.setArr(prpTinsuredNatureSchema);
		}

		return blPrpTinsuredNature;
	}

	//生成投保单收费表
	private BLPrpTfee generateBLPrpTfee(PrpShortMainSaveDto dto,String proposalNo) throws Exception
	{
		// One fee row. Amount and premium are repeated into the base slot and the two converted
		// slots, each in CNY at exchange rate 1. With amount 300 and premium 15, Amount, Amount1
		// and Amount2 are all 300 and the three premiums are all 15.
		BLPrpTfee blPrpTfee = new BLPrpTfee();
		PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
		prpTfeeSchema.setProposalNo(proposalNo);
		prpTfeeSchema.setRiskCode(dto.getRiskcode());
		prpTfeeSchema.setCurrency("CNY");

		prpTfeeSchema.setAmount(dto.getIamount());
		prpTfeeSchema.setPremium(dto.getIfee());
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
	}

	//生成投保单付费计划表
	private BLPrpTplan generateBLPrpTplan(PrpShortMainSaveDto dto,String proposalNo) throws Exception
	{
		// One plan row: the full premium is planned on the start date, and the same sum is also
		// stored as DelinquentFee.
		BLPrpTplan blPrpTplan = new BLPrpTplan();
		PrpTplanSchema prpTplanSchema = new PrpTplanSchema();

		// Only the start date is parsed; the end date plays no part in the plan.
		DateTime stratDate = new DateTime(dto.getStartDate());

		prpTplanSchema.setProposalNo(proposalNo);
		prpTplanSchema.setSerialNo("1");
		prpTplanSchema.setPayNo("1");
		prpTplanSchema.setPayReason("R10");

		prpTplanSchema.setPlanDate(stratDate.getYear()+ "-" + stratDate.getMonth() + "-" + stratDate.getDay());
		prpTplanSchema.setCurrency("CNY");
		prpTplanSchema.setPlanFee(dto.getIfee());
		prpTplanSchema.setDelinquentFee(dto.getIfee());
		prpTplanSchema.setFlag("");
		prpTplanSchema.setPlanStartDate(stratDate.getYear()+ "-" + stratDate.getMonth() + "-" + stratDate.getDay());

		blPrpTplan.setArr(prpTplanSchema);

		return blPrpTplan;
	}

	private BLProposal generateEndorse(PrpShortMainSaveDto prpShortMainSaveDto) throws Exception
	{
		return null;
	}
	
	
	/**
	 * Builds a new customer code from the first six characters of comcode, the type digit "0" and
	 * a nine-digit sequence one above the largest already stored with that prefix. It saves a
	 * person record under that code and returns the code.
	 */
	private String getCustomerCode(String identifyNumber,String insuredName,String comcode) throws Exception
	{
		//客户编码格式为：机构代码(6)+客户类型(1)+流水号(9)
		String comCode=comcode.substring(0,6);
		// The digit 0 goes only into the code prefix; no customer-type field is set on the saved
		// record.
		String customerType="0";
		// For comcode 330100 the LIKE pattern is 3301000%, which matches every stored code
		// starting with those seven characters.
		String likeStr=comCode+customerType+"%";
		String conditions="1=1";
		conditions=conditions+" and CustomerCode like '"+escapeSql(likeStr)+"'";
		BLPRPDCUSTOMERPERSON blcustomer=new BLPRPDCUSTOMERPERSON();
		blcustomer.query(conditions);
		
		// This starting value is overwritten below before it is used.
		String maxCode=comCode+customerType+"000000000";
		int intMaxCode=0;
		String code="";
		int intcode=0;
		// A nine-digit tail tops out at 999,999,999, which still fits in an int (limit
		// 2,147,483,647); a longer tail could exceed it and make parseInt throw.
		for(int i=0;i<blcustomer.getSize();i++)
		{
			code=blcustomer.getArr(i).getCUSTOMERCODE();
			// Drops the seven-character prefix so only the nine-digit sequence is parsed. Any
			// stored code with a non-numeric tail makes parseInt throw and aborts the save.
			code=code.substring(7);
			intcode=Integer.parseInt(code);
			if(intcode>intMaxCode)
				intMaxCode=intcode;
				
		}
		// With no matching rows the sequence starts at 1. For prefix "3301000", a largest stored
		// code of "3301000000000041" yields "3301000000000042".
		intMaxCode++;
		code=String.valueOf(intMaxCode);
		// Left-pads with zeros to nine digits, so 42 becomes "000000042". A value that already has
		// nine or more digits is used as is.
		if(code.length()<9)
		{
			int x=9-code.length();
			String xStr="";
			for(int i=0;i<x;i++)
			{
				xStr=xStr+"0";
			}
			code=xStr+code;
		}
			
		// The result is sixteen characters for a nine-digit sequence: six from comcode, the digit
		// 0, then the sequence.
		maxCode=comCode+customerType+code;
		
		PRPDCUSTOMERPERSONSchema customerSchema=new PRPDCUSTOMERPERSONSchema();
		BLPRPDCUSTOMERPERSON blcustomerPerson=new BLPRPDCUSTOMERPERSON();
		customerSchema.setCUSTOMERCODE(maxCode);
		// The full comcode is stored, while only its first six characters go into the code.
		customerSchema.setCOMCODE(comcode);
		customerSchema.setVERSIONNO("1");
		customerSchema.setVALIDSTATUS("1");
		customerSchema.setCUSTOMERCNAME(insuredName);
		customerSchema.setIDENTIFYTYPE("01");
        customerSchema .setIDENTIFYNUMBER(identifyNumber);
        blcustomerPerson.setArr(customerSchema);
        // The record is saved before the code is returned, so the Acode set by generateCustomer
        // names a stored person row unless save throws.
        blcustomerPerson.save();
		return maxCode;
	}
}
