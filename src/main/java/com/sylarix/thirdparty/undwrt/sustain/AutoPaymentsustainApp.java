/*
 * Assembles finance-interface DTOs for one policy: `DetailsMain` for premium and `TaxMain` for
 * vehicle and vessel tax. Each DTO has a header taken from the first policy main row and the first
 * car item row, plus a policy list and a fee list. Certificate type "E" makes every lookup go
 * through the endorsement number and the endorsement tables. Any other type goes through the
 * policy's proposal number and the proposal tables. Both fee lists merge three sources in a fixed
 * order: card sub rows, pay-info rows whose bill is in status "2", and transfer rows with plan
 * flag "2". `echoCISubmit` separately forwards plan-fee certificates to the feedback action, and
 * every value put into a where clause passes through `escapeSql` first.
 */
package com.sylarix.thirdparty.undwrt.sustain;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCovernote;
import com.sylarix.prpall.blsvr.misc.BLPrpCard;
import com.sylarix.prpall.blsvr.misc.BLPrpCardSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeBillMain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeBillSub;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfers;
import com.sylarix.prpall.blsvr.tb.BLPrpJPayInfo;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarshipTax;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.prpall.schema.PrpCardSubSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpJFeeBillMainSchema;
import com.sylarix.prpall.schema.PrpJFeeBillSubSchema;
import com.sylarix.prpall.schema.PrpJFeeTransfersSchema;
import com.sylarix.prpall.schema.PrpJPayInfoSchema;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.DetailsFee;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.DetailsMain;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.DetailsPolicy;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.TaxFee;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.TaxMain;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.TaxPolicy;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.custom.BLPrpFeedBackAction;
import com.sylarix.utility.database.DbPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so calls share no state; each method builds its own business-layer objects and
 * queries them again through the pool it is given.
 */
public class AutoPaymentsustainApp {
	/**
	 * 构造函数
	 */
	public AutoPaymentsustainApp() {
		super();
	}

	/**
	 * Builds the premium header; `iCertiNoOld` is the endorsement number, used only when
	 * `CertiType` is "E", and `strTaxflag` is copied into the header flag unchanged.
	 */
	public DetailsMain operationDetailsMain(DbPool dbpool,
			String iCertiNoOld, String iPolicyNo, String CertiType,
			String strTaxflag) throws UserException, Exception {
		AutoPaymentsustainApp demo = new AutoPaymentsustainApp();

		DetailsMain detailsMain = new DetailsMain();

		BLPrpCmain blprpCmain = new BLPrpCmain();
		BLPrpCmainCovernote blprpCmainCovernote = new BLPrpCmainCovernote();
		BLPrpCitemCar blprpCitemCar = new BLPrpCitemCar();

		// The single policy-number clause serves both the main table and the car item table, so
		// both queries select rows of the same policy.
		String iWherePart = "  policyno='" + escapeSql(iPolicyNo) + "'";

		String strCertiType = CertiType;

		// Row 0 of each result is read below without a size check, so the policy must already have
		// at least one main row and one car item row.
		blprpCmain.query(dbpool, iWherePart);
		blprpCitemCar.query(dbpool, iWherePart);

		// Only the header sees "T" turned into "P"; the two list builders below still receive the
		// original `CertiType`, where anything other than "E" takes the proposal path anyway. For
		// example, "T" yields header type "P" with an empty endorsement number.
		if (strCertiType.trim().equals("T")) {
			strCertiType = "P";
		}

		detailsMain.setCertiType(strCertiType);

		detailsMain.setSubCompany(blprpCmain.getArr(0).getComCode());
		detailsMain.setPolicyNo(blprpCmain.getArr(0).getPolicyNo());
		// Any type other than "P" after the mapping, "E" included, carries `iCertiNoOld` as the
		// endorsement number.
		if ("P".equals(strCertiType))
			detailsMain.setEndorseNo("");
		else
			detailsMain.setEndorseNo(iCertiNoOld);
		detailsMain.setClaimNo("");
		detailsMain.setSerialNo("1");
		detailsMain.setStartDate(blprpCmain.getArr(0).getStartDate());
		detailsMain.setEndDate(blprpCmain.getArr(0).getEndDate());
		detailsMain.setSignDate(blprpCmain.getArr(0).getOperateDate()); // 操作日期

		detailsMain.setInputDate(blprpCmain.getArr(0).getInputDate()); // 录入日期

		detailsMain.setInsuredCode(blprpCmain.getArr(0).getInsuredCode());
		detailsMain.setInsuredName(blprpCmain.getArr(0).getInsuredName());
		detailsMain.setTransactorCode(blprpCmain.getArr(0).getHandler1Code()); // 经办人
		detailsMain.setClassesCode(blprpCmain.getArr(0).getClassCode());// 险类代码
		detailsMain.setClassesKind(blprpCmain.getArr(0).getRiskCode());
		detailsMain.setRiskType("");
		detailsMain.setSummaryNo("");
		detailsMain.setTotalProtocolNo("");
		detailsMain.setHasPlan("0");

		detailsMain.setIsCoinSurance(blprpCmain.getArr(0).getCoinsFlag());
		detailsMain.setMasterProtcolNo("");
		detailsMain.setInsurenCecount("");
		detailsMain.setUnderWriterCode(blprpCmain.getArr(0).getUnderWriteCode()); // 核保人代码
		detailsMain.setBusinessChannel("");
		detailsMain.setEndorseType("");

		detailsMain.setCaseNo("");

		// When the policy has several car item rows, the licence number comes from the first one
		// only.
		detailsMain.setVehicleNo(blprpCitemCar.getArr(0).getLicenseNo());

		detailsMain.setFlag(strTaxflag);

		// The two lists query the main table again by themselves rather than reuse the rows loaded
		// here.
		detailsMain.setDetailsPolicyList(demo.operationDetailsPolicyList(
				dbpool, iCertiNoOld, iPolicyNo, CertiType));

		detailsMain.setDetailsFeeList(demo.operationDetailsFeeList(dbpool,
				iCertiNoOld, iPolicyNo, CertiType));

		return detailsMain;
	}

	/***************************************************************************
	 * 
	 * CI--核心财务信息--保费信息
	 * 
	 */

	public List operationDetailsPolicyList(DbPool dbpool,
			String iCertiNoOld, String iPolicyNo, String CertiType)
			throws UserException, Exception {

		// Makes one `DetailsPolicy` per policy main row, with data type "1"; the amount is the
		// endorsement's changed premium for type "E" and the row's total premium otherwise.
		List detailsPolicyList = new ArrayList();

		PrpCmainSchema prpCmainSchema = null;
		DetailsPolicy detailsPolicy = null;

		BLPolicy blPolicy = new BLPolicy();

		blPolicy.getData(dbpool, iPolicyNo);

		// Both clauses are built once and reused on every loop pass, so each policy row of an
		// endorsement reads the same endorsement row.
		String iWherePart = "  policyno='" + escapeSql(iPolicyNo) + "'";
		String iWherePmain = " endorseno='" + escapeSql(iCertiNoOld) + "'";

		BLPrpCmain blprpCmain = new BLPrpCmain();
		BLPrpPmain blPrpPmain = new BLPrpPmain();

		blprpCmain.query(dbpool, iWherePart);
		for (int i = 0; i < blprpCmain.getSize(); i++) {
			prpCmainSchema = new PrpCmainSchema();
			detailsPolicy = new DetailsPolicy();

			prpCmainSchema = blprpCmain.getArr(i);

			if ("E".equals(CertiType)) {
				// The endorsement query repeats with an unchanged clause on every pass; when it
				// finds no row, the amount is left as the DTO leaves it rather than set to 0.
				blPrpPmain.query(dbpool, iWherePmain);
				if (blPrpPmain.getSize() > 0)
					detailsPolicy.setAmount(Double.parseDouble(blPrpPmain
							.getArr(0).getChgPremium()));
			} else
				detailsPolicy.setAmount(Double.parseDouble(prpCmainSchema
						.getSumPremium()));
			detailsPolicy.setCurrencyCode(prpCmainSchema.getCurrency()); // 币别代码
			detailsPolicy.setPolicyNo(iPolicyNo);// 保单号
			detailsPolicy.setSubCompany(prpCmainSchema.getComCode()); // 经办机构
			detailsPolicy.setDataType("1"); // 数据类型

			// 客户编码
			detailsPolicy.setCustomerCode(prpCmainSchema.getAppliCode());
			detailsPolicy.setCustomerName(prpCmainSchema.getAppliName()); // 客户名称

			detailsPolicy.setDepartmentCode(prpCmainSchema.getComCode()); // 部门代码
			detailsPolicy.setAgentCode(prpCmainSchema.getAgentCode()); // 代理人代码

			// Only endorsements get an endorsement number on their policy entries; proposal-path
			// entries leave it unset.
			if ("E".equals(CertiType)) {
				detailsPolicy.setEndorseNo(iCertiNoOld);
			}

			detailsPolicyList.add(detailsPolicy);
		}

		return detailsPolicyList;
	}

	/***************************************************************************
	 * 
	 * CI--核心财务信息--缴费信息
	 * 
	 */
	public List operationDetailsFeeList(DbPool dbpool, String iCertiNoOld,
			String iPolicyNo, String CertiType) throws UserException,
			Exception {

		// Merges card payments (pay way "2"), bill payments (pay way "1") and instalment transfers
		// (pay way "3") into one list, all with data type "1". Each entry's fee is the premium
		// looked up by that entry's own certificate number.
		List detailsFeeList = new ArrayList();

		PrpCardSchema prpCardSchema = null;
		PrpCardSubSchema prpCardSubSchema = null;
		DetailsFee detailsFee = null;

		BLPrpCard blPrpCard = null;
		BLPrpCardSub blPrpCardSub = new BLPrpCardSub();

		BLPrpCmain blprpCmain = new BLPrpCmain();
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		BLPrpPmain blPrpPmain = new BLPrpPmain();

		String iWherePart = "  policyno='" + escapeSql(iPolicyNo) + "'";

		blprpCmain.query(dbpool, iWherePart);

		String iWherePartCard = "", iWherePartCardSub = "", iWherePartCardMain = "";
		// Choosing the certificate key: "E" uses the endorsement number, while anything else uses
		// the proposal number from row 0 of the policy main table, so that row must exist.
		if ("E".equals(CertiType))
			iWherePartCardSub = "certino ='" + escapeSql(iCertiNoOld) + "'";
		else
			iWherePartCardSub = "certino ='"
					+ escapeSql(blprpCmain.getArr(0).getProposalNo()) + "'";
		// The card sub, pay-info and transfer queries each build their clause with the same
		// choice, so all three sources select rows of one certificate.
		blPrpCardSub.query(dbpool, iWherePartCardSub);

		/************************** 缴费资料 *******************************************/

		BLPrpJFeeBillMain blPrpBillMain = new BLPrpJFeeBillMain();
		BLPrpJFeeBillSub blPrpBillSub = new BLPrpJFeeBillSub();
		BLPrpJPayInfo blPrpJPayInfo = new BLPrpJPayInfo();
		BLPrpTmain blPrpTmainBill = new BLPrpTmain();
		BLPrpPmain blPrpPmainBill = new BLPrpPmain();
		String iWhereBillMain = "";
		String iWhereBillSub = "";
		String iWherePayInfo = "";

		PrpJFeeBillMainSchema prpJFeeBillMainSchema = null;
		PrpJFeeBillSubSchema PrpJFeeBillSubSchema = null;
		PrpJPayInfoSchema prpJPayInfoSchema = null;

		if ("E".equals(CertiType))
			iWherePayInfo = "certino ='" + escapeSql(iCertiNoOld) + "'";
		else
			iWherePayInfo = "certino ='" + escapeSql(blprpCmain.getArr(0).getProposalNo())
					+ "'";
		blPrpJPayInfo.query(dbpool, iWherePayInfo);

		/************************** 分次缴费资料 *******************************************/
		BLPrpJFeeTransfers prpJFeeTransfers = new BLPrpJFeeTransfers();
		BLPrpTmain blPrpTmainTransfers = new BLPrpTmain();
		BLPrpPmain blPrpPmainTransfers = new BLPrpPmain();
		String iWhereTransfers = "";

		PrpJFeeTransfersSchema prpJFeeTransfersSchema = null;
		if ("E".equals(CertiType))
			iWhereTransfers = "certino ='" + escapeSql(iCertiNoOld) + "'";
		else
			iWhereTransfers = "certino ='"
					+ escapeSql(blprpCmain.getArr(0).getProposalNo()) + "'";
		prpJFeeTransfers.query(dbpool, iWhereTransfers);

		/************************** 卡单 *******************************************/
		for (int i = 0; i < blPrpCardSub.getSize(); i++) {
			// For each card sub row, the card row is fetched by business number and the fee entry
			// is filled from it.
			detailsFee = new DetailsFee();
			prpCardSubSchema = new PrpCardSubSchema();
			prpCardSubSchema = blPrpCardSub.getArr(i);
			iWherePartCard = "  BUSINESSNO='" + escapeSql(prpCardSubSchema.getBusinessNo())
					+ "'";
			// Card sub rows flagged "03" add nothing to the list, yet they still use up a serial
			// number.
			if (!"03".equals(prpCardSubSchema.getFalg())) {
				blPrpCard = new BLPrpCard();
				prpCardSchema = new PrpCardSchema();
				blPrpCard.query(dbpool, iWherePartCard);
				// The card lookup reads row 0 without a size check, so every card sub row not
				// flagged "03" needs a matching card row.
				prpCardSchema = blPrpCard.getArr(0);
				detailsFee.setCertino(prpCardSubSchema.getCertiNo());// 单证号
				// A serial is the row's index in its own source plus one, so skipped rows leave
				// gaps. For card sub flags "01", "03", "02", the entries get serials 1 and 3. Each
				// of the three loops starts again from 1, so serials repeat across sources.
				detailsFee.setSerialNo(i + 1); // 序号
				detailsFee.setBusinessNo(prpCardSchema.getBusinessNo());// 收付费业务单号

				detailsFee.setDataType("1"); // 数据类型
				detailsFee.setPayWay("2");

				// The fee is keyed by this row's certificate number rather than the method's
				// parameter. Endorsements use the changed premium and proposals use the total
				// premium, and either falls back to 0.0 when the lookup returns nothing.
				if ("E".equals(CertiType)) {
					String iWhere = " endorseno ='"
							+ escapeSql(prpCardSubSchema.getCertiNo()) + "'";
					blPrpPmain.query(dbpool, iWhere);
					if (blPrpPmain.getSize() > 0)
						detailsFee.setTransFee(Double.parseDouble(blPrpPmain
								.getArr(0).getChgPremium()));
					else
						detailsFee.setTransFee(0.0);
				} else {
					String iWhere = " proposalno ='"
							+ escapeSql(prpCardSubSchema.getCertiNo()) + "'";
					blPrpTmain.query(dbpool, iWhere);
					if (blPrpTmain.getSize() > 0) {
						detailsFee.setTransFee(Double.parseDouble(blPrpTmain
								.getArr(0).getSumPremium()));
					} else
						detailsFee.setTransFee(0.0);

				}

				detailsFeeList.add(detailsFee);
			}
		}
		// Each pay-info row looks up its fee bill main by business number, and only bills whose
		// status trims to "2" produce an entry.
		for (int i = 0; i < blPrpJPayInfo.getSize(); i++) {
			detailsFee = new DetailsFee();
			prpJPayInfoSchema = new PrpJPayInfoSchema();
			prpJPayInfoSchema = blPrpJPayInfo.getArr(i);
			iWhereBillMain = "  BUSINESSNO='"
					+ escapeSql(prpJPayInfoSchema.getBusinessNo()) + "'";

			prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
			blPrpBillMain.query(dbpool, iWhereBillMain);
			// Row 0 is read without a size check, and `getBillStatus().trim()` needs a status that
			// is not null; either missing value stops the whole method.
			prpJFeeBillMainSchema = blPrpBillMain.getArr(0);
			if (prpJFeeBillMainSchema.getBillStatus().trim().equals("2")) {
				detailsFee.setCertino(prpJPayInfoSchema.getCertiNo());// 单证号
				detailsFee.setSerialNo(i + 1); // 序号
				detailsFee.setBusinessNo(prpJPayInfoSchema.getBusinessNo());// 缴费业务单号
				detailsFee.setDataType("1"); // 数据类型
				detailsFee.setPayWay("1"); // 缴费方式
				if ("E".equals(CertiType)) {
					String iwhere = "endorseno = '"
							+ escapeSql(prpJPayInfoSchema.getCertiNo()) + "'";
					// The bill lookup objects are reused on each pass; each pass runs its own
					// query with the row's certificate number before reading row 0.
					blPrpPmainBill.query(dbpool, iwhere);
					if (blPrpPmainBill.getSize() > 0)
						detailsFee.setTransFee(Double.parseDouble(blPrpPmainBill
								.getArr(0).getChgPremium()));
					else
						detailsFee.setTransFee(0.0);
				} else {
					String iwhere = "proposalno = '"
							+ escapeSql(prpJPayInfoSchema.getCertiNo()) + "'";
					blPrpTmainBill.query(dbpool, iwhere);
					if (blPrpTmainBill.getSize() > 0)
						detailsFee.setTransFee(Double.parseDouble(blPrpTmainBill
								.getArr(0).getSumPremium()));
					else
						detailsFee.setTransFee(0.0);
				}
				detailsFeeList.add(detailsFee);
			}
		}
		for (int i = 0; i < prpJFeeTransfers.getSize(); i++) {
			detailsFee = new DetailsFee();
			prpJFeeTransfersSchema = new PrpJFeeTransfersSchema();
			prpJFeeTransfersSchema = prpJFeeTransfers.getArr(i);
			// Only transfer rows whose plan flag trims to "2" become entries; other rows still
			// consume their index, which becomes the serial.
			if (prpJFeeTransfersSchema.getPlanFlag().trim().equals("2")) {
				detailsFee.setCertino(prpJFeeTransfersSchema.getCertiNO());// 单证号
				detailsFee.setSerialNo(i + 1); // 序号
				detailsFee.setBusinessNo(prpJFeeTransfersSchema.getBusinessNo());// 收付费业务单号

				detailsFee.setDataType("1"); // 数据类型
				detailsFee.setPayWay("3"); // 缴费方式
				if ("E".equals(CertiType)) {
					String iwhere = " endorseno = '"
							+ escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
					// As in the other loops, the fee is 0.0 when no endorsement or proposal row
					// matches the certificate number.
					blPrpPmainTransfers.query(dbpool, iwhere);
					if (blPrpPmainTransfers.getSize() > 0)
						detailsFee.setTransFee(Double
								.parseDouble(blPrpPmainTransfers.getArr(0)
										.getChgPremium()));
					else
						detailsFee.setTransFee(0.0);
				} else {
					String iwhere = " proposalno = '"
							+ escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
					blPrpTmainTransfers.query(dbpool, iwhere);
					if (blPrpTmainTransfers.getSize() > 0)
						detailsFee.setTransFee(Double
								.parseDouble(blPrpTmainTransfers.getArr(0)
										.getSumPremium()));
					else
						detailsFee.setTransFee(0.0);
				}
				detailsFeeList.add(detailsFee);
			}
		}
		return detailsFeeList;
	}

	/**
	 * Fills the same header fields as `operationDetailsMain` and handles the "T" to "P" mapping
	 * the same way. Unlike that method, the flag is not passed in: it is derived from the tax rows
	 * after the lists are built.
	 */
	public TaxMain operationDetailsMainTax(DbPool dbpool,
			String iCertiNoOld, String iPolicyNo, String CertiType)
			throws UserException, Exception {
		AutoPaymentsustainApp demo = new AutoPaymentsustainApp();

		TaxMain detailsMain = new TaxMain();

		BLPrpCmain blprpCmain = new BLPrpCmain();
		BLPrpCmainCovernote blprpCmainCovernote = new BLPrpCmainCovernote();
		BLPrpCitemCar blprpCitemCar = new BLPrpCitemCar();
		BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
		BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();

		String iWherePart = "  policyno='" + escapeSql(iPolicyNo) + "'";

		String strCertiType = CertiType;

		blprpCmain.query(dbpool, iWherePart);
		blprpCitemCar.query(dbpool, iWherePart);

		if (strCertiType.trim().equals("T")) {
			strCertiType = "P";
		}

		detailsMain.setCertiType(strCertiType);

		detailsMain.setSubCompany(blprpCmain.getArr(0).getComCode());
		detailsMain.setPolicyNo(blprpCmain.getArr(0).getPolicyNo());
		if ("P".equals(strCertiType))
			detailsMain.setEndorseNo("");
		else
			detailsMain.setEndorseNo(iCertiNoOld);
		detailsMain.setClaimNo("");
		detailsMain.setSerialNo("1");
		detailsMain.setStartDate(blprpCmain.getArr(0).getStartDate());
		detailsMain.setEndDate(blprpCmain.getArr(0).getEndDate());
		detailsMain.setSignDate(blprpCmain.getArr(0).getOperateDate()); // 操作日期

		detailsMain.setInputDate(blprpCmain.getArr(0).getInputDate()); // 录入日期

		detailsMain.setInsuredCode(blprpCmain.getArr(0).getInsuredCode());
		detailsMain.setInsuredName(blprpCmain.getArr(0).getInsuredName());
		detailsMain.setTransactorCode(blprpCmain.getArr(0).getHandler1Code()); // 经办人
		detailsMain.setClassesCode(blprpCmain.getArr(0).getClassCode());// 险类代码
		detailsMain.setClassesKind(blprpCmain.getArr(0).getRiskCode());
		detailsMain.setRiskType("");
		detailsMain.setSummaryNo("");
		detailsMain.setTotalProtocolNo("");
		detailsMain.setHasPlan("0");

		detailsMain.setIsCoinSurance(blprpCmain.getArr(0).getCoinsFlag());
		detailsMain.setMasterProtcolNo("");
		detailsMain.setInsurenCecount("");
		detailsMain.setUnderWriterCode(blprpCmain.getArr(0).getUnderWriteCode()); // 核保人代码
		detailsMain.setBusinessChannel("");
		detailsMain.setEndorseType("");

		detailsMain.setCaseNo("");

		detailsMain.setVehicleNo(blprpCitemCar.getArr(0).getLicenseNo());

		// Both tax lists receive the original `CertiType`, not the mapped one.
		detailsMain.setTaxPolicyList(demo.operationTaxPolicyList(dbpool,
				iCertiNoOld, iPolicyNo, CertiType));

		detailsMain.setTaxFeeList(demo.operationTaxFeeList(dbpool,
				iCertiNoOld, iPolicyNo, CertiType));

		// Sets the flag to "1" only when the first tax row has a nonzero amount, read from the
		// changed tax for "E" and the total tax otherwise. For example, "120.50" gives "1", while
		// "0" or no row gives "0".
		if ("E".equals(CertiType)) {
			String iWherePmain = "endorseno ='" + escapeSql(iCertiNoOld) + "'";
			blPrpPcarshipTax.query(dbpool, iWherePmain);
			if (blPrpPcarshipTax.getSize() > 0) {
				double dData = Double.parseDouble(blPrpPcarshipTax.getArr(0)
						.getChgSumPayTax());
				if (dData != 0) {
					detailsMain.setFlag("1");
				} else {
					detailsMain.setFlag("0");
				}
			} else {
				detailsMain.setFlag("0");
			}
		} else {
			// The proposal-path lookup uses the proposal number from the first policy main row,
			// which is the same key that `operationTaxPolicyList` uses for that row.
			String iWherePartTmain = "proposalno = '"
					+ escapeSql(blprpCmain.getArr(0).getProposalNo()) + "'";
			blPrpTcarshipTax.query(dbpool, iWherePartTmain);
			if (blPrpTcarshipTax.getSize() > 0) {
				double dData = Double.parseDouble(blPrpTcarshipTax.getArr(0)
						.getSumPayTax());
				if (dData != 0) {
					detailsMain.setFlag("1");
				} else {
					detailsMain.setFlag("0");
				}
			} else {
				detailsMain.setFlag("0");
			}

		}

		return detailsMain;
	}

	/***************************************************************************
	 * 
	 * CI--车船税---核心财务信息--保费信息
	 * 
	 */

	public List operationTaxPolicyList(DbPool dbpool, String iCertiNoOld,
			String iPolicyNo, String CertiType) throws UserException,
			Exception {

		// Makes one `TaxPolicy` per policy main row, with data type "4", instead of a premium
		// amount; its amount is the endorsement's changed tax or the proposal's total tax.
		List taxPolicyList = new ArrayList();

		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;
		PrpCmainSchema prpCmainSchema = null;
		TaxPolicy taxPolicy = null;

		BLPolicy blPolicy = new BLPolicy();

		blPolicy.getData(dbpool, iPolicyNo);

		String iWherePart = "  policyno='" + escapeSql(iPolicyNo) + "'";
		String iWherePmain = " endorseno='" + escapeSql(iCertiNoOld) + "'";

		BLPrpCmain blprpCmain = new BLPrpCmain();
		BLPrpPmain blPrpPmain = new BLPrpPmain();
		BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
		BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();

		blprpCmain.query(dbpool, iWherePart);
		for (int i = 0; i < blprpCmain.getSize(); i++) {
			prpCmainSchema = new PrpCmainSchema();
			taxPolicy = new TaxPolicy();

			prpCmainSchema = blprpCmain.getArr(i);

			// For endorsements, every policy row runs the same endorsement clause and so gets the
			// same amount; no tax row means 0.0.
			if ("E".equals(CertiType)) {
				blPrpPcarshipTax.query(dbpool, iWherePmain);
				if (blPrpPcarshipTax.getSize() > 0) {
					double dData = Double.parseDouble(blPrpPcarshipTax.getArr(0)
							.getChgSumPayTax());
					// A zero parse and a missing row both give 0.0, so the amount is never left
					// unset here, unlike in `operationDetailsPolicyList`.
					if (dData != 0) {
						taxPolicy.setAmount(dData);
					} else {
						taxPolicy.setAmount(0.0);
					}
				} else {
					taxPolicy.setAmount(0.0);
				}
			} else {
				// The proposal path is keyed by each row's own proposal number, so different main
				// rows can carry different tax amounts.
				String iWherePartTmain = "proposalno = '"
						+ escapeSql(prpCmainSchema.getProposalNo()) + "'";
				blPrpTcarshipTax.query(dbpool, iWherePartTmain);
				if (blPrpTcarshipTax.getSize() > 0) {
					double dData = Double.parseDouble(blPrpTcarshipTax.getArr(0)
							.getSumPayTax());
					if (dData != 0) {
						taxPolicy.setAmount(dData);
					} else {
						taxPolicy.setAmount(0.0);
					}
				} else {
					taxPolicy.setAmount(0.0);
				}

			}
			taxPolicy.setCurrencyCode(prpCmainSchema.getCurrency()); // 币别代码
			taxPolicy.setPolicyNo(iPolicyNo);// 保单号
			taxPolicy.setSubCompany(prpCmainSchema.getComCode()); // 经办机构
			taxPolicy.setDataType("4"); // 数据类型

			// 客户编码
			taxPolicy.setCustomerCode(prpCmainSchema.getAppliCode());
			taxPolicy.setCustomerName(prpCmainSchema.getAppliName()); // 客户名称
			taxPolicy.setDepartmentCode(prpCmainSchema.getComCode()); // 部门代码
			taxPolicy.setAgentCode(prpCmainSchema.getAgentCode()); // 代理人代码

			if ("E".equals(CertiType)) {
				taxPolicy.setEndorseNo(iCertiNoOld);
			}

			taxPolicyList.add(taxPolicy);
		}

		return taxPolicyList;
	}

	/***************************************************************************
	 * 
	 * CI--车船税---核心财务信息--缴费信息
	 * 
	 */
	public List operationTaxFeeList(DbPool dbpool, String iCertiNoOld,
			String iPolicyNo, String CertiType) throws UserException,
			Exception {

		// Repeats the three-source merge of `operationDetailsFeeList` with the same filters, pay
		// ways and serial rules, but with data type "4" and fees taken from the tax tables.
		List taxFeeList = new ArrayList();

		PrpCardSchema prpCardSchema = null;
		PrpCardSubSchema prpCardSubSchema = null;
		TaxFee taxFee = null;

		BLPrpCard blPrpCard = null;
		BLPrpCardSub blPrpCardSub = new BLPrpCardSub();

		BLPrpCmain blprpCmain = new BLPrpCmain();

		String iWherePart = "  policyno='" + escapeSql(iPolicyNo) + "'";

		blprpCmain.query(dbpool, iWherePart);

		String iWherePartCard = "", iWherePartCardSub = "";
		// "E" uses the endorsement number and every other type uses row 0's proposal number, for
		// all three source queries.
		if ("E".equals(CertiType))
			iWherePartCardSub = "certino ='" + escapeSql(iCertiNoOld) + "'";
		else
			iWherePartCardSub = "certino ='"
					+ escapeSql(blprpCmain.getArr(0).getProposalNo()) + "'";
		blPrpCardSub.query(dbpool, iWherePartCardSub);

		/************************** 缴费资料 *******************************************/

		BLPrpJFeeBillMain blPrpBillMain = new BLPrpJFeeBillMain();
		BLPrpJFeeBillSub blPrpBillSub = new BLPrpJFeeBillSub();
		BLPrpJPayInfo blPrpJPayInfo = new BLPrpJPayInfo();
		String iWhereBillMain = "";
		String iWhereBillSub = "";
		String iWherePayInfo = "";

		PrpJFeeBillMainSchema prpJFeeBillMainSchema = null;
		PrpJFeeBillSubSchema PrpJFeeBillSubSchema = null;
		PrpJPayInfoSchema prpJPayInfoSchema = null;

		if ("E".equals(CertiType))
			iWherePayInfo = "certino ='" + escapeSql(iCertiNoOld) + "'";
		else
			iWherePayInfo = "certino ='" + escapeSql(blprpCmain.getArr(0).getProposalNo())
					+ "'";
		blPrpJPayInfo.query(dbpool, iWherePayInfo);

		/************************** 分次缴费资料 *******************************************/
		BLPrpJFeeTransfers prpJFeeTransfers = new BLPrpJFeeTransfers();
		String iWhereTransfers = "";

		PrpJFeeTransfersSchema prpJFeeTransfersSchema = null;
		if ("E".equals(CertiType))
			iWhereTransfers = "certino ='" + escapeSql(iCertiNoOld) + "'";
		else
			iWhereTransfers = "certino ='"
					+ escapeSql(blprpCmain.getArr(0).getProposalNo()) + "'";
		prpJFeeTransfers.query(dbpool, iWhereTransfers);
		/************************** 卡单 *******************************************/
		for (int i = 0; i < blPrpCardSub.getSize(); i++) {
			taxFee = new TaxFee();
			prpCardSubSchema = new PrpCardSubSchema();
			prpCardSubSchema = blPrpCardSub.getArr(i);
			iWherePartCard = "  BUSINESSNO='" + escapeSql(prpCardSubSchema.getBusinessNo())
					+ "'";
			// Card sub rows flagged "03" are skipped here too, and rows that pass must have a card
			// row for the row 0 read below.
			if (!"03".equals(prpCardSubSchema.getFalg())) {
				blPrpCard = new BLPrpCard();
				prpCardSchema = new PrpCardSchema();
				// New tax lookup objects are made on each pass, so no result set from an earlier
				// row can be read for this one.
				BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
				BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
				blPrpCard.query(dbpool, iWherePartCard);
				prpCardSchema = blPrpCard.getArr(0);
				taxFee.setCertino(prpCardSubSchema.getCertiNo());// 单证号
				taxFee.setSerialNo(i + 1); // 序号
				taxFee.setBusinessNo(prpCardSchema.getBusinessNo());// 收付费业务单号

				taxFee.setDataType("4"); // 数据类型
				taxFee.setPayWay("2");

				if ("E".equals(CertiType)) {
					String iwhere = "endorseno = '"
							+ escapeSql(prpCardSubSchema.getCertiNo()) + "'";
					// The tax lookup is keyed by the card sub row's certificate number. A changed
					// tax of "35" gives a fee of 35.0, and zero or no row gives 0.0.
					blPrpPcarshipTax.query(dbpool, iwhere);
					if (blPrpPcarshipTax.getSize() > 0) {
						double dData = Double.parseDouble(blPrpPcarshipTax
								.getArr(0).getChgSumPayTax());
						if (dData != 0) {
							taxFee.setTransFee(dData);
						} else {
							taxFee.setTransFee(0.0);
						}
					} else {
						taxFee.setTransFee(0.0);
					}
				} else {
					String iwhere = "proposalno = '"
							+ escapeSql(prpCardSubSchema.getCertiNo()) + "'";
					blPrpTcarshipTax.query(dbpool, iwhere);
					if (blPrpTcarshipTax.getSize() > 0) {
						double dData = Double.parseDouble(blPrpTcarshipTax
								.getArr(0).getSumPayTax());
						if (dData != 0) {
							taxFee.setTransFee(dData);
						} else {
							taxFee.setTransFee(0.0);
						}
					} else {
						taxFee.setTransFee(0.0);
					}
				}

				taxFeeList.add(taxFee);
			}
		}
		for (int i = 0; i < blPrpJPayInfo.getSize(); i++) {
			taxFee = new TaxFee();
			prpJPayInfoSchema = new PrpJPayInfoSchema();
			prpJPayInfoSchema = blPrpJPayInfo.getArr(i);
			iWhereBillMain = "  BUSINESSNO='"
					+ escapeSql(prpJPayInfoSchema.getBusinessNo()) + "'";

			prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
			BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
			BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
			// The bill status check reads row 0 of the bill main lookup; that row must exist and
			// have a status that is not null.
			blPrpBillMain.query(dbpool, iWhereBillMain);
			prpJFeeBillMainSchema = blPrpBillMain.getArr(0);
			if (prpJFeeBillMainSchema.getBillStatus().trim().equals("2")) {
				taxFee.setCertino(prpJPayInfoSchema.getCertiNo());// 单证号
				taxFee.setSerialNo(i + 1); // 序号
				taxFee.setBusinessNo(prpJPayInfoSchema.getBusinessNo());// 缴费业务单号
				taxFee.setDataType("4"); // 数据类型
				taxFee.setPayWay("1"); // 缴费方式
				if ("E".equals(CertiType)) {
					String iwhere = "endorseno = '"
							+ escapeSql(prpJPayInfoSchema.getCertiNo()) + "'";
					// For endorsements the fee is the changed tax of the endorsement named by this
					// pay-info row's certificate number.
					blPrpPcarshipTax.query(dbpool, iwhere);
					if (blPrpPcarshipTax.getSize() > 0) {
						double dData = Double.parseDouble(blPrpPcarshipTax
								.getArr(0).getChgSumPayTax());
						if (dData != 0) {
							taxFee.setTransFee(dData);
						} else {
							taxFee.setTransFee(0.0);
						}
					} else {
						taxFee.setTransFee(0.0);
					}
				} else {
					String iwhere = "proposalno = '"
							+ escapeSql(prpJPayInfoSchema.getCertiNo()) + "'";
					blPrpTcarshipTax.query(dbpool, iwhere);
					if (blPrpTcarshipTax.getSize() > 0) {
						double dData = Double.parseDouble(blPrpTcarshipTax
								.getArr(0).getSumPayTax());
						if (dData != 0) {
							taxFee.setTransFee(dData);
						} else {
							taxFee.setTransFee(0.0);
						}
					} else {
						taxFee.setTransFee(0.0);
					}
				}
				taxFeeList.add(taxFee);
			}
		}
		for (int i = 0; i < prpJFeeTransfers.getSize(); i++) {
			taxFee = new TaxFee();
			prpJFeeTransfersSchema = new PrpJFeeTransfersSchema();
			BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
			BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
			prpJFeeTransfersSchema = prpJFeeTransfers.getArr(i);
			// Only transfer rows whose plan flag trims to "2" are reported, with pay way "3";
			// their serials keep the source index plus one.
			if (prpJFeeTransfersSchema.getPlanFlag().trim().equals("2")) {
				taxFee.setCertino(prpJFeeTransfersSchema.getCertiNO());// 单证号
				taxFee.setSerialNo(i + 1); // 序号
				taxFee.setBusinessNo(prpJFeeTransfersSchema.getBusinessNo());// 缴费业务单号
				taxFee.setDataType("4"); // 数据类型
				taxFee.setPayWay("3"); // 缴费方式
				if ("E".equals(CertiType)) {
					String iwhere = "endorseno = '"
							+ escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
					// For an endorsement the fee is its first row's changed tax, and a missing row
					// or a zero value both give 0.0.
					blPrpPcarshipTax.query(dbpool, iwhere);
					if (blPrpPcarshipTax.getSize() > 0) {
						double dData = Double.parseDouble(blPrpPcarshipTax
								.getArr(0).getChgSumPayTax());
						if (dData != 0) {
							taxFee.setTransFee(dData);
						} else {
							taxFee.setTransFee(0.0);
						}
					} else {
						taxFee.setTransFee(0.0);
					}
				} else {
					String iwhere = "proposalno = '"
							+ escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
					blPrpTcarshipTax.query(dbpool, iwhere);
					if (blPrpTcarshipTax.getSize() > 0) {
						double dData = Double.parseDouble(blPrpTcarshipTax
								.getArr(0).getSumPayTax());
						if (dData != 0) {
							taxFee.setTransFee(dData);
						} else {
							taxFee.setTransFee(0.0);
						}
					} else {
						taxFee.setTransFee(0.0);
					}
				}
				taxFeeList.add(taxFee);
			}
		}
		return taxFeeList;
	}

	/**
	 * Passes each plan-fee row's certificate number to a new feedback action, marked "E" for
	 * endorsements and "T" for everything else.
	 */
	public void echoCISubmit(DBManager dbManager, BLPrpJplanFee iBLPrpJplanFee)
			throws UserException, IllegalArgumentException, Exception {
		BLPrpFeedBackAction feedBackAction = null;
		for (int i = 0; i < iBLPrpJplanFee.getSize(); i++) {
			feedBackAction = new BLPrpFeedBackAction();
			// `getCertiType()` must not be null, since `equals` is called on it. Any type other
			// than "E", "P" included, is sent as "T".
			if (!iBLPrpJplanFee.getArr(i).getCertiType().equals("E")) {
				feedBackAction.echoCISubmit(dbManager, iBLPrpJplanFee.getArr(i)
						.getCertiNo(), "T");
			} else {
				feedBackAction.echoCISubmit(dbManager, iBLPrpJplanFee.getArr(i)
						.getCertiNo(), "E");
			}
		}
	}

	// 转义SQL字符串字面量中的单引号，null 保持原样输出为 "null"
	private static String escapeSql(String value) {
		// Doubles each single quote, so O'Brien becomes O''Brien inside the quoted literal; the
		// `(Object)` cast routes null to `valueOf(Object)`, which returns the text "null".
		return String.valueOf((Object) value).replace("'", "''");
	}
}
