/*
 * Builds the rows of an invoice print report from request parameters, session attributes and
 * policy, endorsement, tax, company and account records. createDataSet calls createBeanList, which
 * turns the checked entries of the parallel request arrays into InvoicePrintDto objects. It then
 * copies each DTO into one row of a dataset named "ds1", whose 24 columns are added in a fixed
 * order. When the invoiceType parameter is "1", all checked entries are merged into a single
 * invoice whose tax, late fee and total are summed across them; for any other value each checked
 * entry yields its own invoice. Amounts are printed with two decimals and spelled out through
 * Amount.toChineseMoney, and the tax columns are filled only for risk codes starting with "05".
 */
package com.sylarix.prpall.visa.ui.control.facade;

import com.runqian.report4.dataset.DataSet;
import com.runqian.report4.dataset.IDataSetFactory;
import com.runqian.report4.dataset.Row;
import com.runqian.report4.usermodel.Context;
import com.runqian.report4.usermodel.DataSetConfig;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPAccount;
import com.sylarix.prpall.blsvr.pg.BLPrpPcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.visa.dto.custom.InvoicePrintDto;
import com.sylarix.prpall.visa.pub.Amount;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Implements the report library's IDataSetFactory, so a report obtains its data from
 * createDataSet; each call rebuilds all rows from the given Context.
 */
public class InvoicePrint implements IDataSetFactory {

    private Properties prop;

    public void setProperties(Properties prop) {
        this.prop = prop;
    }

    /**
     * Builds one dataset row per InvoicePrintDto. If building the list throws, the exception is
     * printed here and rethrown wrapped in a RuntimeException.
     */
    public DataSet createDataSet(Context cxt, DataSetConfig dataSetConfig,
                                 boolean flag) {

        // list stays null only when createBeanList throws, and then the method rethrows, so
        // list.size() below always sees a real list.
        List list = null;
        try {
            list = createBeanList(cxt);
        } catch (UserException e) {
            // Both catch blocks behave alike and keep the original exception as the cause, because
            // createDataSet declares no checked exceptions and cannot pass a UserException on
            // directly.
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        // One dataset row is produced per DTO; an empty list gives a dataset with columns but no
        // rows.
        int rows = list.size();
        int cols = 12;
        // The order of the addCol calls fixes the 1-based indexes used by setData below:
        // InvoiceDate is 1, Amount is 9, accountUser is 24. Inserting or moving a column shifts
        // every later index, so both lists must change together.
        DataSet da = new DataSet("ds1");

        // 定义每一列的列名
        da.addCol("InvoiceDate");
        da.addCol("PayRefName");
        da.addCol("RiskName");
        da.addCol("PolicyNo");
        da.addCol("CertiNo");
        da.addCol("CurrencyName");
        da.addCol("AmountName");
        da.addCol("Currency");
        da.addCol("Amount");
        da.addCol("TaxCurrency");
        da.addCol("SumPayTax");
        da.addCol("LatCurrency");
        da.addCol("LateFee");
        da.addCol("SumFeeName");
        da.addCol("SumFee");
        da.addCol("Remark");
        da.addCol("PrintComCode");
        da.addCol("VisaHanlerName");
        da.addCol("PrintAddress");
        da.addCol("PhonNumber");
        da.addCol("UndwriteName");

        da.addCol("accountNo");
        da.addCol("accountBank");
        da.addCol("accountUser");

        // 增加每一行数据
        for (int i = 0; i < rows; i++) {
            Row row = da.addRow();
            // Every element must be an InvoicePrintDto, which createBeanList guarantees since it
            // only adds that type.
            InvoicePrintDto invoicePrintDto = (InvoicePrintDto) list.get(i);
            row.setData(1, invoicePrintDto.getInvoiceDate());
            row.setData(2, invoicePrintDto.getPayRefName());
            row.setData(3, invoicePrintDto.getRiskName());
            row.setData(4, invoicePrintDto.getPolicyNo());
            row.setData(5, invoicePrintDto.getCertiNo());
            row.setData(6, invoicePrintDto.getCurrencyName());
            row.setData(7, invoicePrintDto.getAmountName());
            row.setData(8, invoicePrintDto.getCurrency());
            row.setData(9, invoicePrintDto.getAmount());
            row.setData(10, invoicePrintDto.getTaxCurrency());
            row.setData(11, invoicePrintDto.getSumPayTax());
            row.setData(12, invoicePrintDto.getLatCurrency());

            row.setData(13, invoicePrintDto.getLateFee());
            row.setData(14, invoicePrintDto.getSumFeeName());
            row.setData(15, invoicePrintDto.getSumFee());
            row.setData(16, invoicePrintDto.getRemark());
            row.setData(17, invoicePrintDto.getPrintComCode());
            row.setData(18, invoicePrintDto.getVisaHanlerName());
            row.setData(19, invoicePrintDto.getPrintAddress());
            row.setData(20, invoicePrintDto.getPhonNumber());
            row.setData(21, invoicePrintDto.getUndwriteName());
            row.setData(22, invoicePrintDto.getAccountNo());
            row.setData(23, invoicePrintDto.getAccountBank());
            row.setData(24, invoicePrintDto.getAccountUser());
        }
        return da;
    }

    // 转义SQL条件中的单引号
    private static String escapeSql(String value) {
        // Doubles each single quote so the value can sit between the quotes of the WHERE strings
        // built below; for example O'Neil becomes O''Neil. Null is returned unchanged, and string
        // concatenation then writes it as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Reads parallel request arrays in which index i of checkFlag, CertiType, CertiNo, PolicyNo,
     * FarmFlag, PayrefFee and Currency2 all describe the same entry, and only entries flagged "Y"
     * are used. In mode "1" it always returns exactly one DTO, even when nothing is checked. In
     * the other mode it returns one DTO per checked entry, which may be none.
     */
    private List createBeanList(Context cxt) throws UserException, Exception {
        List InvoicePrintDtoList = new ArrayList();
        BLPrpDuser blPrpDuser = new BLPrpDuser();
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
        BLPrpPmain blPrpPmain = new BLPrpPmain();
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

        BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
        // 若是批改操作，则从此表中获得数据
        BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();

        // Single-valued parameters are cast to String and multi-valued ones to String[]; a
        // parameter of the other shape fails here with ClassCastException.
        String strRiskCode = (String)cxt.getParamValue("RiskCodestr");
        String[] arrCheckFlag = (String[])cxt.getParamValue("checkFlag");
        String[] arrCertiType = (String[])cxt.getParamValue("CertiType");
        String[] arrCertiNo = (String[])cxt.getParamValue("CertiNo");
        String[] arrPolicyNo = (String[])cxt.getParamValue("PolicyNo");
        String[] arrSerialNo = (String[])cxt.getParamValue("SerialNo");
        String[] arrPayRefReason = (String[])cxt.getParamValue("PayRefReason");
        String[] arrPayRefTimes = (String[])cxt.getParamValue("PayRefTimes");
        String[] arrRiskName = (String[])cxt.getParamValue("RiskName");
        String[] arrClassCode = (String[])cxt.getParamValue("ClassCode");
        String[] arrAppliName = (String[])cxt.getParamValue("AppliName");
        String[] arrPlanFee = (String[])cxt.getParamValue("PlanFee");
        String[] arrPayrefFee = (String[])cxt.getParamValue("PayrefFee");
        String[] arrPayRefFee0 = (String[])cxt.getParamValue("PayRefFee0");
        String[] arrCurrency2 = (String[])cxt.getParamValue("Currency2");
        String[] arrFarmFlag = (String[])cxt.getParamValue("FarmFlag");
        String[] arrRealPayRefFee = (String[])cxt.getParamValue("RealPayRefFee");
        String[] arrInvoiceNo = (String[])cxt.getParamValue("InvoiceNo");
        String[] arrAgentName = (String[])cxt.getParamValue("AgentName");
        String[] arrHandlerName = (String[])cxt.getParamValue("HandlerName");
        String strVisaCode = (String)cxt.getParamValue("VisaCode");
        String strLost = (String)cxt.getParamValue("lost");
        String invoiceType = (String)cxt.getParamValue("invoiceType");
        String payRefName = (String)cxt.getParamValue("PayRefName");
        String strRemark = (String)cxt.getParamValue("Remark");
        String strPolicyNo = (String)cxt.getParamValue("PolicyNostr");
        String strCertiNo = (String)cxt.getParamValue("CertiNostr");
        String strVisaSerialNo = (String)cxt.getParamValue("VisaSerialNostr");
        String[] arrVisaSerialNo = (String[])cxt.getParamValue("InvoiceNo");
        String strCurrency = (String)cxt.getParamValue("Currency");
        String strVisaName = (String)cxt.getParamValue("VisaName");
        String amount = (String)cxt.getParamValue("SumPayRefFeeView");
        // Thousands separators are stripped before any parsing, so "1,234.50" becomes "1234.50",
        // which Double.parseDouble accepts.
        amount = amount.replaceAll(",", "");
        // amountReal is the base amount of the merged invoice; per-entry invoices use
        // arrPayrefFee[i] instead.
        String amountReal = amount;
        String amountTaxActual = "0";
        String amountPreviousPay = "0";
        String amountLateFee = "0";
        String strVisaHandlerCode = (String)cxt
                .getParamValue("VisaHandlerCode");
        String strPayRefName = (String)cxt.getParamValue("PayRefName");
        String strUndwriteCode = (String)cxt.getParamValue("UnderWriteCode");
        String strUndwriteName = (String)cxt.getParamValue("UnderWriteName");
        // The handler's display name is resolved once here and the same value is set on every DTO.
        String strVisaHanlerName = blPrpDuser
                .translateCode((String)cxt
                        .getParamValue("VisaHandlerCode"),true);
        String strQueryType = (String)cxt.getParamValue("QueryType");
        String strCurrencyName;
        // The currency name comes from the single Currency parameter and is shared by all DTOs,
        // including per-entry ones whose Currency column differs.
        strCurrencyName = blPrpDcurrency.translateCode(strCurrency,true);
        Amount.toChineseMoney(Double.parseDouble(amount), strCurrency);

        // Only the first ten characters of the current DateTime text are kept, and the same
        // invoice date is stamped on every DTO of this call.
        String invoiceDate = DateTime.current().toString()
                .substring(0,10);

        String payeeName = (String)cxt.getHttpSession()
                .getAttribute("UserName");
        String strOperatorCode = (String)cxt.getHttpSession()
                .getAttribute("UserCode");
        String strComCodeP = (String)cxt.getHttpSession()
                .getAttribute("ComCode");
        String strComCode = (String)cxt.getHttpSession()
                .getAttribute("InvoiceComCode");

        String strVisaRemark = (String)cxt.getParamValue("Remark");
        String strTaxRemark = "";
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        DBPrpCitemCar dbPrpCitemCar = new DBPrpCitemCar();
        String printNo = "";
        // ==============init vars=============
        String licenseNo = "";
        String strLateFee = "0.00";
        String strSumPayTax = "0.00";
        String strCompany = "";

        String strPrintComCode = "";
        String strPrintAddress = "";
        String strPhonNumber = "";

        String strSumFee = "0.00";
        // Tax and late fee are always labelled RMB, independent of the Currency parameter.
        String taxCurrency = "RMB";
        String latCurrency = "RMB";
        String pattern = "0.00";
        // One formatter with pattern "0.00" serves every amount below, so 1680.0 prints as
        // "1680.00" and -12.5 as "-12.50".
        DecimalFormat df = new DecimalFormat();
        df.applyPattern(pattern);
        String iWhere;
        String iWhere1;
        String iWherecompany;

        String operateDate = DateTime.current().toString();

        String agentCode = "";
        String strRiskName = "";
        String remark = "";
        double tax = 0.00;
        double lateFee = 0.00;
        String comCode = "";

        InvoicePrintDto invoicePrintDto = null;
        BLPrpPAccount blPrpPAccount = new BLPrpPAccount();
        // Merged mode: tax, late fee and company data from all checked entries feed one DTO.
        if ("1".equals(invoiceType)) {
            invoicePrintDto = new InvoicePrintDto();
            // With several certificates, the header shows one number. If all certificate numbers
            // are equal, it shows that number. If they differ, it shows the first number followed
            // by "等". The two-row case with mixed check flags shows the number of the checked
            // row.
            if (arrCertiNo.length > 1) {
                strCertiNo = "";
                strPolicyNo = "";

                if (arrCheckFlag.length == 2
                        && !arrCheckFlag[0].equals(arrCheckFlag[1])) {
                    if ("Y".equals(arrCheckFlag[0])) {
                        strCertiNo = arrCertiNo[0];
                        strPolicyNo = arrPolicyNo[0];
                    } else {
                        strCertiNo = arrCertiNo[1];
                        strPolicyNo = arrPolicyNo[1];
                    }
                } else {
                    boolean flag = true;
                    for (int i = 0; i < arrCertiNo.length; i++) {
                        if (!arrCertiNo[0].equals(arrCertiNo[i])) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        strCertiNo = arrCertiNo[0];
                        strPolicyNo = arrPolicyNo[0];
                    } else {
                        strCertiNo = arrCertiNo[0] + "等";
                        strPolicyNo = arrPolicyNo[0] + "等";
                    }
                }

            }

            // A "P" entry is looked up by policy number in the policy tables; any other type is
            // looked up by its CertiNo as an endorsement number. Tax and late fee are counted only
            // when FarmFlag is null, empty or "0".
            for (int i = 0; i < arrCheckFlag.length; i++) {
                if ("Y".equals(arrCheckFlag[i])) {
                    if ("P".equals(arrCertiType[i])) {
                        iWhere1 = "policyno = '" + escapeSql(arrPolicyNo[i]) + "'";
                        blPrpCcarshipTax.query(iWhere1);
                        if (blPrpCcarshipTax.getSize() > 0) {
                            if ((arrFarmFlag[i] == null)
                                    || "".equals(arrFarmFlag[i])
                                    || "0".equals(arrFarmFlag[i])) {
                                // The late fee is taken out of SumPayTax here and counted on its
                                // own in lateFee, and both keep adding up across checked entries.
                                // Example: an entry with 480 and late fee 30 adds 450 to tax and
                                // 30 to lateFee; a second entry with 200 and 0 leaves strSumPayTax
                                // at "650.0" and strLateFee at "30.0".
                                tax = tax
                                        + Double.parseDouble(ChgData
                                        .chgStrZero(blPrpCcarshipTax
                                                .getArr(0).getSumPayTax()))
                                        - Double.parseDouble(ChgData
                                        .chgStrZero(blPrpCcarshipTax
                                                .getArr(0).getLateFee()));

                                // strSumPayTax is rewritten from the running total on each
                                // contributing entry, so it ends as the sum over all of them.
                                strSumPayTax = String.valueOf(tax);

                                lateFee += Double
                                        .parseDouble(ChgData
                                                .chgStrZero(blPrpCcarshipTax.getArr(0)
                                                        .getLateFee()));

                                strLateFee = String.valueOf(lateFee);
                            }
                        }
                        // The same where clause is reused on the policy main table; comCode is
                        // overwritten by each checked entry that finds a record, so the last such
                        // entry decides the company.
                        blPrpCmain.query(iWhere1);
                        if (blPrpCmain.getSize() > 0) {
                            comCode = blPrpCmain.getArr(0).getComCode();
                        }

                    } else {
                        iWhere1 = "Endorseno = '" + escapeSql(arrCertiNo[i]) + "'";
                        blPrpPcarshipTax.query(iWhere1);
                        if (blPrpPcarshipTax.getSize() > 0) {
                            if ((arrFarmFlag[i] == null)
                                    || "".equals(arrFarmFlag[i])
                                    || "0".equals(arrFarmFlag[i])) {
                                // Endorsement entries contribute their change amounts,
                                // ChgSumPayTax minus ChgLateFee, in the same way as policies.
                                tax = tax
                                        + Double.parseDouble(ChgData
                                        .chgStrZero(blPrpPcarshipTax
                                                .getArr(0)
                                                .getChgSumPayTax()))
                                        - Double.parseDouble(ChgData
                                        .chgStrZero(blPrpPcarshipTax
                                                .getArr(0).getChgLateFee()));

                                strSumPayTax = String.valueOf(tax);

                                lateFee += Double
                                        .parseDouble(ChgData
                                                .chgStrZero(blPrpPcarshipTax.getArr(0)
                                                        .getChgLateFee()));

                                strLateFee = String.valueOf(lateFee);
                            }
                        }

                        blPrpPmain.query(iWhere1);
                        if (blPrpPmain.getSize() > 0) {
                            comCode = blPrpPmain.getArr(0).getComCode();
                        }
                    }

                    // Company print name, address and phone are looked up for every checked entry;
                    // the last entry whose company is found supplies what the merged invoice
                    // prints.
                    iWherecompany = "comcode = '" + escapeSql(comCode) + "'";
                    blPrpDcompany.query(iWherecompany);
                    if (blPrpDcompany.getSize() > 0) {
                        strPrintComCode = blPrpDcompany.getArr(0)
                                .getPrintComName();
                        strPrintAddress = blPrpDcompany.getArr(0)
                                .getPrintAddress();
                        strPhonNumber = blPrpDcompany.getArr(0).getPhoneNumber();
                    }
                }

            }

            // The total is tax plus late fee plus base amount: 650.0 + 30.0 + 1000 gives "1680.0".
            // It includes tax and late fee even when the tax columns are later left blank.
            strSumFee = String.valueOf(Double.parseDouble(strSumPayTax)
                    + Double.parseDouble(strLateFee)
                    + Double.parseDouble(amountReal));

            strRiskName = blPrpDrisk.translateCode(strRiskCode,true);

            // Account details are added only when comCode starts with "51", the first entry is of
            // type "E", and the merged total is negative.
            if ("51".equals(comCode.substring(0, 2)) && "E".equals(arrCertiType[0])) {
                if (Double.parseDouble(strSumFee) < 0) {
                    //添加账户信息
                    iWhere = "Endorseno = '" + escapeSql(strCertiNo != null && strCertiNo.endsWith("等") ? arrCertiNo[0] : strCertiNo) + "'";
                    blPrpPAccount.query(iWhere);
                    if (blPrpPAccount.getSize() > 0) {
                        String accountNo = blPrpPAccount.getArr(0).getAccountNO();
                        String account = "";
                        // Numbers longer than eight characters keep their first four and last four
                        // characters, with one asterisk per hidden character; a 16-digit
                        // 6222001234567890 becomes 6222********7890. Eight characters or fewer are
                        // shown whole.
                        if (accountNo.length() > 8) {
                            int size = accountNo.length() - 8;
                            account = accountNo.substring(0, 4);
                            for (int j = 0; j < size; j++) {
                                account = account + "*";
                            }
                            account = account + accountNo.substring(accountNo.length() - 4, accountNo.length());
                        } else {
                            account = accountNo;
                        }
                        invoicePrintDto.setAccountBank("开户银行名称：" + blPrpPAccount.getArr(0).getBankName());
                        invoicePrintDto.setAccountUser("开户姓名：" + blPrpPAccount.getArr(0).getAccountName());
                        invoicePrintDto.setAccountNo("帐号：" + account);
                    }
                }
            }
            // The incoming Remark is compared with the summary of the first certificate. If they
            // match, only the header summary is written, so the summary is not printed twice.
            // Otherwise the header summary is put before the incoming text; with CertiNo E1 and E2
            // and Remark "refund" this gives "(摘要：E1等) refund".
            remark = "(摘要：" + arrCertiNo[0] + ")";

            if (!strRemark.equals(remark)) {
                strRemark = "(摘要：" + strCertiNo + ") " + strRemark;
            } else {
                strRemark = "(摘要：" + strCertiNo + ")";
            }
            invoicePrintDto.setInvoiceDate(invoiceDate);
            invoicePrintDto.setPayRefName(payRefName);
            invoicePrintDto.setRiskName(strRiskName);
            invoicePrintDto.setPolicyNo(strPolicyNo);
            // The certificate column is left empty when its number equals the policy number, so
            // the same number is not printed twice.
            if (strPolicyNo.equals(strCertiNo)) {
                invoicePrintDto.setCertiNo("");
            } else {
                invoicePrintDto.setCertiNo(strCertiNo);
            }
            invoicePrintDto.setCurrency(strCurrency);
            // Both the spelled-out amount and the numeric amount derive from amountReal, the
            // comma-stripped SumPayRefFeeView.
            invoicePrintDto.setAmountName(Amount.toChineseMoney(Double
                    .parseDouble(amountReal), strCurrency));
            invoicePrintDto.setAmount(Amount.toAccount(amountReal));

            // Only risk codes starting with "05" show tax and late fee; for all others these four
            // columns are set to empty strings so their cells print blank.
            if ("05".equals(strRiskCode.substring(0, 2))) {
                invoicePrintDto.setTaxCurrency(taxCurrency);
                invoicePrintDto.setSumPayTax(df.format(Double.valueOf(
                        strSumPayTax).doubleValue()));// 车船税开票显示支付车船税和滞纳金
                invoicePrintDto.setLatCurrency(latCurrency);
                invoicePrintDto.setLateFee(df.format(Double.valueOf(strLateFee)
                        .doubleValue()));
            } else {
                invoicePrintDto.setTaxCurrency("");
                invoicePrintDto.setSumPayTax("");
                invoicePrintDto.setLatCurrency("");
                invoicePrintDto.setLateFee("");
            }

            invoicePrintDto.setCurrencyName(strCurrencyName);

            invoicePrintDto.setSumFeeName(Amount.toChineseMoney(Double
                    .parseDouble(strSumFee), strCurrency));
            invoicePrintDto.setSumFee(df.format(Double.valueOf(strSumFee)
                    .doubleValue()));//对于车船税 开票总金额为支付医保费用+支付车船税费合

            invoicePrintDto.setRemark(strRemark);
            invoicePrintDto.setPrintComCode(strPrintComCode);
            invoicePrintDto.setUndwriteName(strUndwriteName);
            invoicePrintDto.setVisaHanlerName(strVisaHanlerName);
            invoicePrintDto.setPrintAddress(strPrintAddress);
            invoicePrintDto.setPhonNumber(strPhonNumber);
            InvoicePrintDtoList.add(invoicePrintDto);
        } else {
            // Per-entry mode: each checked entry becomes its own DTO, in the order of the request
            // arrays.
            for (int i = 0; i < arrCheckFlag.length; i++) {
                // These three are reset for each entry, so an entry without tax or main records
                // shows 0.00 and does not reuse the previous entry's values.
                comCode = "";
                strSumPayTax = "0.00";
                strLateFee = "0.00";
                if ("Y".equals(arrCheckFlag[i])) {
                    if ("P".equals(arrCertiType[i])) {
                        iWhere = "policyno = '" + escapeSql(arrPolicyNo[i]) + "'";
                        blPrpCcarshipTax.query(iWhere);
                        if (blPrpCcarshipTax.getSize() > 0) {
                            if ((arrFarmFlag[i] == null)
                                    || "".equals(arrFarmFlag[i])
                                    || "0".equals(arrFarmFlag[i])) {
                                // Unlike merged mode, tax and lateFee are assigned rather than
                                // added, so each invoice carries only its own entry's tax and late
                                // fee.
                                tax = Double.parseDouble(ChgData
                                        .chgStrZero(blPrpCcarshipTax.getArr(0)
                                                .getSumPayTax()))
                                        - Double.parseDouble(ChgData
                                        .chgStrZero(blPrpCcarshipTax
                                                .getArr(0).getLateFee()));

                                strSumPayTax = String.valueOf(tax);

                                lateFee = Double.parseDouble(ChgData
                                        .chgStrZero(blPrpCcarshipTax.getArr(0)
                                                .getLateFee()));

                                strLateFee = String.valueOf(lateFee);
                            }
                        }
                        blPrpCmain.query(iWhere);
                        if (blPrpCmain.getSize() > 0) {
                            comCode = blPrpCmain.getArr(0).getComCode();
                        }

                    } else {
                        iWhere = "Endorseno = '" + escapeSql(arrCertiNo[i]) + "'";
                        blPrpPcarshipTax.query(iWhere);
                        if (blPrpPcarshipTax.getSize() > 0) {
                            if ((arrFarmFlag[i] == null)
                                    || "".equals(arrFarmFlag[i])
                                    || "0".equals(arrFarmFlag[i])) {
                                tax = Double.parseDouble(ChgData
                                        .chgStrZero(blPrpPcarshipTax.getArr(0)
                                                .getChgSumPayTax()))
                                        - Double.parseDouble(ChgData
                                        .chgStrZero(blPrpPcarshipTax
                                                .getArr(0).getChgLateFee()));

                                strSumPayTax = String.valueOf(tax);

                                lateFee = Double.parseDouble(ChgData
                                        .chgStrZero(blPrpPcarshipTax.getArr(0)
                                                .getChgLateFee()));

                                strLateFee = String.valueOf(lateFee);

                            }
                        }

                        blPrpPmain.query(iWhere);
                        if (blPrpPmain.getSize() > 0) {
                            comCode = blPrpPmain.getArr(0).getComCode();
                        }
                    }

                    iWherecompany = "comcode = '" + escapeSql(comCode) + "'";
                    blPrpDcompany.query(iWherecompany);
                    // A fresh DTO per entry; its account fields stay unset unless the block below
                    // fills them.
                    invoicePrintDto = new InvoicePrintDto();
                    //添加账户信息
                    if ("51".equals(comCode.substring(0, 2)) && "E".equals(arrCertiType[i])) {
                        if (Double.parseDouble(arrPayrefFee[i]) < 0) {
                            iWhere = "Endorseno = '" + escapeSql(arrCertiNo[i]) + "'";
                            blPrpPAccount.query(iWhere);
                            if (blPrpPAccount.getSize() > 0) {
                                String accountNo = blPrpPAccount.getArr(0).getAccountNO();
                                String account = "";
                                if (accountNo.length() > 8) {
                                    int size = accountNo.length() - 8;
                                    account = accountNo.substring(0, 4);
                                    for (int j = 0; j < size; j++) {
                                        account = account + "*";
                                    }
                                    account = account + accountNo.substring(accountNo.length() - 4, accountNo.length());
                                } else {
                                    account = accountNo;
                                }
                                invoicePrintDto.setAccountBank("开户银行名称：" + blPrpPAccount.getArr(0).getBankName());
                                invoicePrintDto.setAccountUser("开户姓名：" + blPrpPAccount.getArr(0).getAccountName());
                                invoicePrintDto.setAccountNo("帐号：" + account);
                            }
                        }
                    }
                    // Print company fields change only when a company record is found and are not
                    // reset per entry, so an entry without a record keeps the previous entry's
                    // values.
                    if (blPrpDcompany.getSize() > 0) {
                        strPrintComCode = blPrpDcompany.getArr(0)
                                .getPrintComName();
                        strPrintAddress = blPrpDcompany.getArr(0)
                                .getPrintAddress();
                        strPhonNumber = blPrpDcompany.getArr(0).getPhoneNumber();
                    }
                    // Each invoice's remark begins with its own summary followed by the incoming
                    // remark, which is not carried over from the previous row.
                    remark = "(摘要：" + arrCertiNo[0] + ")";

                    if (!remark.equals(strVisaRemark)) {
                        strRemark = "(摘要：" + arrCertiNo[i] + ") " + strVisaRemark;
                    } else {
                        strRemark = "(摘要：" + arrCertiNo[i] + ")";
                    }
                    // Entry total is its tax plus late fee plus its PayrefFee; for example 450.0 +
                    // 30.0 + -200 gives "280.0".
                    strSumFee = String.valueOf(Double.parseDouble(strSumPayTax)
                            + Double.parseDouble(strLateFee)
                            + Double.parseDouble(arrPayrefFee[i]));

                    // The risk name is translated from the single RiskCodestr parameter, so every
                    // invoice in this mode shows the same risk.
                    strRiskName = blPrpDrisk.translateCode(strRiskCode,true);
                    invoicePrintDto.setInvoiceDate(invoiceDate);
                    invoicePrintDto.setPayRefName(payRefName);
                    invoicePrintDto.setRiskName(strRiskName);
                    invoicePrintDto.setPolicyNo(arrPolicyNo[i]);
                    if (arrPolicyNo[i].equals(arrCertiNo[i])) {
                        invoicePrintDto.setCertiNo("");
                    } else {
                        invoicePrintDto.setCertiNo(arrCertiNo[i]);
                    }
                    // The Currency column takes the entry's own Currency2, while the spelled-out
                    // amounts below use the shared Currency parameter.
                    invoicePrintDto.setCurrency(arrCurrency2[i]);
                    invoicePrintDto.setAmountName(Amount.toChineseMoney(Double
                            .parseDouble(arrPayrefFee[i]), strCurrency));
                    invoicePrintDto.setAmount(Amount.toAccount(arrPayrefFee[i]));

                    if ("05".equals(strRiskCode.substring(0, 2))) {
                        invoicePrintDto.setTaxCurrency(taxCurrency);
                        invoicePrintDto.setSumPayTax(df.format(Double.valueOf(
                                strSumPayTax).doubleValue()));// 车船税开票显示支付车船税和滞纳金
                        invoicePrintDto.setLatCurrency(latCurrency);
                        invoicePrintDto.setLateFee(df.format(Double
                                .valueOf(strLateFee).doubleValue()));
                    } else {
                        invoicePrintDto.setTaxCurrency("");
                        invoicePrintDto.setSumPayTax("");
                        invoicePrintDto.setLatCurrency("");
                        invoicePrintDto.setLateFee("");
                    }

                    invoicePrintDto.setCurrencyName(strCurrencyName);

                    invoicePrintDto.setSumFeeName(Amount.toChineseMoney(Double
                            .parseDouble(strSumFee), strCurrency));
                    invoicePrintDto.setSumFee(df.format(Double.valueOf(strSumFee)
                            .doubleValue()));// 对于车船税 开票总金额为支付医保费用+支付车船税费合

                    invoicePrintDto.setRemark(strRemark);
                    invoicePrintDto.setPrintComCode(strPrintComCode);
                    invoicePrintDto.setUndwriteName(strUndwriteName);
                    invoicePrintDto.setVisaHanlerName(strVisaHanlerName);
                    invoicePrintDto.setPrintAddress(strPrintAddress);
                    invoicePrintDto.setPhonNumber(strPhonNumber);
                    InvoicePrintDtoList.add(invoicePrintDto);
                }
            }
        }
        // DTOs appear in the order of their checked entries, which is the row order of the
        // dataset.
        return InvoicePrintDtoList;
    }
}
