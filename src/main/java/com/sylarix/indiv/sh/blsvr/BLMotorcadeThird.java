/*
 * Runs a vehicle-fleet exchange with an external platform in four fixed-width text requests, typed
 * "A" to "D", sent through ServletConnector, with serialized temp files carrying state between the
 * calls. demand sends the vehicle list and stores it in an "_A" file named after the returned
 * precontract number. fetchDemandResult reads that file, queries the results, fills the demand
 * records, writes an "_B" file of per-vehicle BLValid objects, saves the demands and deletes the
 * "_A" file. valid submits chosen demand numbers, and fetchValidResult reads the "_B" file,
 * queries the confirmations, saves them and deletes that file, so the calls must run in this order
 * with the same user code and precontract number.
 */
package com.sylarix.indiv.sh.blsvr;

import com.sylarix.indiv.sh.schema.PrpExtraBDemandLossSchema;
import com.sylarix.indiv.sh.schema.PrpExtraBDemandPaySchema;
import com.sylarix.indiv.sh.schema.PrpExtraBDemandSchema;
import com.sylarix.indiv.sh.schema.PrpExtraBValidDriverSchema;
import com.sylarix.indiv.sh.schema.PrpExtraBValidSchema;
import com.sylarix.indiv.sh.util.ExtraUtil;
import com.sylarix.indiv.sh.util.Formater;
import com.sylarix.indiv.sh.util.ServletConnector;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 车队投保同业平台数据交互
 */
public class BLMotorcadeThird {

    /**
     * Ends every line of each request and response. Its length of 2 is added to the shared
     * ParsePosition to step over a line end while parsing.
     */
    private static final String TY_SEPARATOR = "\r\n";

    /**
     * 取数据目录下的临时文件,文件名只能是单独的一级名称
     */
    private static File getDataFile(String iFileName, String iMethod) throws UserException {
        // A name with any directory part is refused, so "sub/U01_P1_A" fails because its parent is
        // "sub". An accepted name is placed in the directory set by CARB_DATADIR. iMethod only
        // labels the error.
        File fileName = new File(iFileName);
        if (fileName.getParent() != null || !fileName.getName().equals(iFileName))
            throw new UserException(-98, -2, "BLMotorcadeThird." + iMethod, "数据文件名不正确:" + iFileName);
        return new File(SysConfig.getProperty("CARB_DATADIR"), iFileName);
    }

    /**
     * 提交数据
     * @param iBLPrpExtraBDemand -- 提交的数据
     * @return 返回预约号
     * @throws com.sylarix.utility.error.UserException
     * @throws java.lang.Exception
     */
    public String demand(BLPrpExtraBDemand iBLPrpExtraBDemand) throws UserException, Exception {

        ServletConnector servlet = new ServletConnector();
        StringBuffer bufferRequest = new StringBuffer();
        byte[] byteResponse = null;

        PrpExtraBDemandSchema prpExtraBDemandSchema = null;
        String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
        DecimalFormat decimalFormat = new DecimalFormat("0");
        String strCarKindFields = "";
        String strTYCarKind = "";
        String strTYUseNature = "";
        String strAmount = "";
        String strStartDate = "";
        String strEndDate = "";
        String strDemandNo = "";

        ParsePosition pos = null;
        int i = 0;
        int count = iBLPrpExtraBDemand.getSize();
        String strPrecontractNo = "";
        ObjectOutputStream objOut = null;
        String strFile = null;
        File fileObj = null;

        // An empty request is refused before any network call or file is made.
        if (count == 0)
            throw new UserException(-98, -2, "BLMotorcadeThird.demand", "没准备好请求的数据iBLPrpExtraBDemand");

        //构造请求数据
        bufferRequest.append(ExtraUtil.patch("A", 1));
        // Header line: request type "A", the configured platform user code and password, then the
        // record count. Each value goes through ExtraUtil.patch with its field width: 1, 30, 30
        // and 6.
        bufferRequest.append(ExtraUtil.patch(SysConfig.getProperty("CARB_USERCODE"), 30));
        bufferRequest.append(ExtraUtil.patch(SysConfig.getProperty("CARB_PASSWORD"), 30));
        bufferRequest.append(ExtraUtil.patch(Integer.toString(count), 6));
        bufferRequest.append(TY_SEPARATOR);

        // One line per vehicle, numbered i+1 in a 6-wide field. fetchDemandResult subtracts one
        // from the returned number to index this same list, read back from the temp file, so
        // record order must not change between the calls.
        for (i = 0; i < count; i++) {

            prpExtraBDemandSchema = iBLPrpExtraBDemand.getArr(i);

            // Builds the key for convertCarKind by joining four fields with the configured
            // delimiter. Tonnage is multiplied by 1000 first, so 1.5 becomes "1500.0" in the key.
            strCarKindFields = prpExtraBDemandSchema.getCarKindCode() + strDELIMITER
                    + prpExtraBDemandSchema.getSeatCount() + strDELIMITER
                    + prpExtraBDemandSchema.getTonCount() * 1000.0 + strDELIMITER
                    + prpExtraBDemandSchema.getExhaustScale();
            strTYCarKind = ExtraUtil.convertCarKind(strCarKindFields);
            strTYUseNature = ExtraUtil.convertUseNature(prpExtraBDemandSchema.getUseNatureCode());
            // The pattern "0" drops the fraction, rounding half-even, so 12345.6 is sent as
            // "12346".
            strAmount = decimalFormat.format(prpExtraBDemandSchema.getAmount());
            strStartDate = ExtraUtil.convertDate(prpExtraBDemandSchema.getStartDate());
            strEndDate = ExtraUtil.convertDate(prpExtraBDemandSchema.getEndDate());

            bufferRequest.append(ExtraUtil.patch(Integer.toString(i + 1), 6));
            bufferRequest.append(ExtraUtil.patch(prpExtraBDemandSchema.getLicenseNo(), 15));
            bufferRequest.append(ExtraUtil.patch(prpExtraBDemandSchema.getLicenseType(), 2));
            bufferRequest.append(ExtraUtil.patch(strTYCarKind, 2));
            bufferRequest.append(ExtraUtil.patch(strTYUseNature, 1));
            bufferRequest.append(ExtraUtil.patch(prpExtraBDemandSchema.getEngineNo(), 50));
            bufferRequest.append(ExtraUtil.patch(strAmount, 15));
            bufferRequest.append(ExtraUtil.patch(strStartDate, 12));
            bufferRequest.append(ExtraUtil.patch(strEndDate, 12));
            bufferRequest.append(TY_SEPARATOR);
        }
        // Removes the last line end, so two vehicles give a header line plus two record lines
        // joined by CRLF, with nothing trailing.
        bufferRequest.setLength(bufferRequest.length() - TY_SEPARATOR.length());

        byteResponse = servlet.request(bufferRequest.toString());

        //解析响应数据
        pos = new ParsePosition(0);
        // The response echoes the request type in 1 position, then a 2-position result code. Only
        // "A" with "30" goes on. Any other result code throws with the text getMessage finds for
        // "A" plus that code.
        String strRequestType = ExtraUtil.parse(byteResponse, pos, 1);
        String strTypeCode = ExtraUtil.parse(byteResponse, pos, 2);
        if (!strRequestType.equals("A")) {
            throw new UserException(-98, -2, "BLMotorcadeThird.demand", "返回的请求类型不正确:" + strRequestType);
        }
        if (!strTypeCode.equals("30")) {
            throw new UserException(-98, -2, "BLMotorcadeThird.demand", ExtraUtil.getMessage(strRequestType + strTypeCode));
        }
        // The 17-position precontract number is both the return value and part of the temp file
        // name.
        strPrecontractNo = ExtraUtil.parse(byteResponse, pos, 17);

        //写临时文件
        strFile = iBLPrpExtraBDemand.getArr(0).getOperatorCode() + "_"
                + strPrecontractNo + "_"
                + "A";
        fileObj = getDataFile(strFile, "demand");
        try {

            // The whole BLPrpExtraBDemand is serialized so fetchDemandResult can map result lines
            // back to the submitted schemas. The stream is closed in finally even when writing
            // fails.
            objOut = new ObjectOutputStream(new FileOutputStream(fileObj));
            objOut.writeObject(iBLPrpExtraBDemand);

        } finally {

            if (objOut != null)
                objOut.close();
        }//try

        return strPrecontractNo;
    }//demand

    /**
     * Sends query "B" for a precontract number and parses the per-vehicle results into the schemas
     * saved by demand. It returns one BLDemand per response line, failed ones included, and writes
     * the "_B" file that fetchValidResult needs. It also saves the successful demands and removes
     * the "_A" file.
     */
    public BLDemand[] fetchDemandResult(String iUserCode, String iPrecontractNo) throws UserException, Exception {

        ServletConnector servlet = new ServletConnector();
        String strRequest = "";
        byte[] byteResponse = null;

        // "_A" is the input written by demand; "_B" is the output this method writes for
        // fetchValidResult.
        String strSndFile = iUserCode + "_"
                + iPrecontractNo + "_"
                + "A";
        String strRecFile = iUserCode + "_"
                + iPrecontractNo + "_"
                + "B";
        File fileSnd = getDataFile(strSndFile, "fetchDemandResult");
        File fileRec = getDataFile(strRecFile, "fetchDemandResult");

        BLPrpExtraBDemand blPrpExtraBDemand = null;
        ObjectInputStream objIn = null;
        ObjectOutputStream objOut = null;
        ParsePosition pos = null;
        int intCarCount = 0;
        int i = 0;
        int j = 0;
        String strRequestType = "";
        String strTypeCode = "";
        Vector vecBLDemand = new Vector();
        Hashtable hashBLValid = new Hashtable();

        // The file is missing if demand was never called with this user and precontract number, or
        // if this method already finished once, because it deletes the file at the end.
        if (!fileSnd.exists())
            throw new UserException(-98, -2, "BLMotorcadeThird.fetchDemandResult", "查询请求的数据文件不存在:" + strSndFile);

        //读取临时文件数据
        try {

            objIn = new ObjectInputStream(new FileInputStream(fileSnd));
            blPrpExtraBDemand = (BLPrpExtraBDemand) objIn.readObject();
        } finally {

            if (objIn != null)
                objIn.close();
        }//try

        //根据预约号查询提交结果数据
        strRequest = ExtraUtil.patch("B", 1)
                + ExtraUtil.patch(SysConfig.getProperty("CARB_USERCODE"), 30)
                + ExtraUtil.patch(SysConfig.getProperty("CARB_PASSWORD"), 30)
                + ExtraUtil.patch(iPrecontractNo, 17);
        // The query carries only the type, credentials and 17-position precontract number, with no
        // record lines.
        byteResponse = servlet.request(strRequest);

        //解析查询响应数据
        pos = new ParsePosition(0);
        strRequestType = ExtraUtil.parse(byteResponse, pos, 1);
        strTypeCode = ExtraUtil.parse(byteResponse, pos, 2);
        if (!strRequestType.equals("B"))
            throw new UserException(-98, -2, "BLMotorcadeThird.fetchDemandResult", "返回的请求类型不正确:" + strRequestType);
        if (!strTypeCode.equals("30"))
            throw new UserException(-98, -2, "BLMotorcadeThird.fetchDemandResult", ExtraUtil.getMessage(strRequestType + strTypeCode));

        // The echoed precontract number and the vehicle count must both match what was saved.
        // Otherwise the index-based mapping below could point at the wrong records.
        String strPrecontractNo = ExtraUtil.parse(byteResponse, pos, 17);
        String strCarCount = ExtraUtil.parse(byteResponse, pos, 6);
        intCarCount = Integer.parseInt(strCarCount.trim());
        if (!strPrecontractNo.equals(iPrecontractNo))
            throw new UserException(-98, -2, "BLMotorcadeThird.fetchDemandResult", "返回的预约号与提交的不一致:"
                    + iPrecontractNo + "," + strPrecontractNo);
        if (intCarCount != blPrpExtraBDemand.getSize())
            throw new UserException(-98, -2, "BLMotorcadeThird.fetchDemandResult", "返回的车辆总数与提交的不一致:"
                    + intCarCount + "," + blPrpExtraBDemand.getSize());
        // Steps past the header line end, so pos sits at the first vehicle line.
        pos.setIndex(pos.getIndex() + TY_SEPARATOR.length());

        for (i = 0; i < intCarCount; i++) {

            BLDemand blDemand = new BLDemand();
            BLValid blValid = new BLValid();
            PrpExtraBDemandSchema prpExtraBDemandSchema = null;
            PrpExtraBValidSchema prpExtraBValidSchema = null;

            //反馈信息
            String strIndex = ExtraUtil.parse(byteResponse, pos, 6);
            String strChildTypeCode = ExtraUtil.parse(byteResponse, pos, 2);
            // The 1-based sequence number becomes an index, so "     3" trims to 3 and selects
            // getArr(2). That schema object is changed in place, and the same object is what
            // blDemand holds.
            int index = Integer.parseInt(strIndex.trim()) - 1;
            prpExtraBDemandSchema = blPrpExtraBDemand.getArr(index);
            blDemand.getBLPrpExtraBDemand().setArr(prpExtraBDemandSchema);
            // Every line is added here, whatever its result code, so the returned array also
            // covers failed vehicles.
            vecBLDemand.add(blDemand);
            // A "30" line carries a fixed block plus following loss, pay and driver lines. Any
            // other code has nothing after the index and code except the line end.
            if (strChildTypeCode.equals("30")) {
                //提交的车辆有预约单号
                String strDemandNo = ExtraUtil.parse(byteResponse, pos, 17);
                String strPremium = ExtraUtil.parse(byteResponse, pos, 15);
                String strAdjustRate = ExtraUtil.parse(byteResponse, pos, 5);
                String strEngineNo = ExtraUtil.parse(byteResponse, pos, 50);
                String strFrameNo = ExtraUtil.parse(byteResponse, pos, 50);
                String strLossCoeff = ExtraUtil.parse(byteResponse, pos, 5);
                // The 3-position loss and pay counts and the 2-position driver count say how many
                // extra lines follow this vehicle's block, in the order loss, pay, driver.
                String strLossSize = ExtraUtil.parse(byteResponse, pos, 3);
                String strPayCoeff = ExtraUtil.parse(byteResponse, pos, 5);
                String strPaySize = ExtraUtil.parse(byteResponse, pos, 3);
                String strBasePremium = ExtraUtil.parse(byteResponse, pos, 15);
                String strLossPremium = ExtraUtil.parse(byteResponse, pos, 15);
                String strColor = ExtraUtil.parse(byteResponse, pos, 5);
                String strOwner = ExtraUtil.parse(byteResponse, pos, 100);
                String strEnrollDate = ExtraUtil.parse(byteResponse, pos, 8);
                String strProductDate = ExtraUtil.parse(byteResponse, pos, 8);
                String strSeatCount = ExtraUtil.parse(byteResponse, pos, 3);
                String strTonCount = ExtraUtil.parse(byteResponse, pos, 8);
                String strValidDate = ExtraUtil.parse(byteResponse, pos, 8);
                String strFactory = ExtraUtil.parse(byteResponse, pos, 40);
                String strBrandName = ExtraUtil.parse(byteResponse, pos, 32);
                String strCarMarker1 = ExtraUtil.parse(byteResponse, pos, 32);
                String strCarMarker2 = ExtraUtil.parse(byteResponse, pos, 32);
                String strDriverSize = ExtraUtil.parse(byteResponse, pos, 2);

                //跳过分隔符
                pos.setIndex(pos.getIndex() + TY_SEPARATOR.length());

                // Only year and month of the enroll date are used, and the day is fixed at 01, so
                // "20050315" becomes "2005-03-01". A blank field stays "".
                if (strEnrollDate.trim().equals(""))
                    strEnrollDate = "";
                else
                    strEnrollDate = strEnrollDate.substring(0, 4) + "-" + strEnrollDate.substring(4, 6) + "-01";
                // Product and valid dates are split as yyyyMMdd, so "20041120" becomes
                // "2004-11-20". A blank field stays "".
                if (strProductDate.trim().equals(""))
                    strProductDate = "";
                else
                    strProductDate = strProductDate.substring(0, 4) + "-" + strProductDate.substring(4, 6)
                            + "-" + strProductDate.substring(6, 8);
                if (strValidDate.trim().equals(""))
                    strValidDate = "";
                else
                    strValidDate = strValidDate.substring(0, 4) + "-" + strValidDate.substring(4, 6)
                            + "-" + strValidDate.substring(6, 8);

                //填充投保信息
                prpExtraBDemandSchema.setDemandNo(strDemandNo.trim());
                prpExtraBDemandSchema.setPrecontractNo(iPrecontractNo);
                // Frame and engine numbers from the platform replace the submitted ones only when
                // they are not blank.
                if (!strFrameNo.trim().equals(""))
                    prpExtraBDemandSchema.setFrameNo(strFrameNo.trim());
                if (!strEngineNo.trim().equals(""))
                    prpExtraBDemandSchema.setEngineNo(strEngineNo.trim());
                // These amounts and coefficients are parsed with no zero default for blanks.
                // Unlike tonnage and seat count, a blank value throws NumberFormatException and
                // aborts the whole fetch.
                prpExtraBDemandSchema.setPremium(Double.parseDouble(strPremium.trim()));
                prpExtraBDemandSchema.setBasePremium(Double.parseDouble(strBasePremium.trim()));
                prpExtraBDemandSchema.setLossPremium(Double.parseDouble(strLossPremium.trim()));
                prpExtraBDemandSchema.setAdjustRate(Double.parseDouble(strAdjustRate.trim()));
                prpExtraBDemandSchema.setLossCoeff(Double.parseDouble(strLossCoeff.trim()));
                prpExtraBDemandSchema.setPayCoeff(Double.parseDouble(strPayCoeff.trim()));

                //填充标的车信息
                prpExtraBValidSchema = new PrpExtraBValidSchema();
                blValid.getBLPrpExtraBValid().setArr(prpExtraBValidSchema);
                // Keyed by the trimmed demand number, because fetchValidResult looks vehicles up
                // by the demand number that response "D" returns. A repeated demand number
                // replaces the earlier entry.
                hashBLValid.put(strDemandNo.trim(), blValid);
                prpExtraBValidSchema.setDemandNo(strDemandNo.trim());
                prpExtraBValidSchema.setPrecontractNo(iPrecontractNo);
                prpExtraBValidSchema.setOldPolicyNo(prpExtraBDemandSchema.getOldPolicyNo());
                prpExtraBValidSchema.setColor(strColor.trim());
                prpExtraBValidSchema.setOwner(strOwner.trim());
                prpExtraBValidSchema.setEnrollDate(strEnrollDate);
                prpExtraBValidSchema.setProductDate(strProductDate);
                prpExtraBValidSchema.setValidDate(strValidDate);
                prpExtraBValidSchema.setFactory(strFactory.trim());
                prpExtraBValidSchema.setBrandName(strBrandName.trim());
                prpExtraBValidSchema.setCarMarker1(strCarMarker1.trim());
                prpExtraBValidSchema.setCarMarker2(strCarMarker2.trim());
                // Dividing by 1000 reverses the scaling used in demand, so "1500" becomes 1.5
                // tons.
                prpExtraBValidSchema.setTonCount(Double.parseDouble(ChgData.chgStrZero(strTonCount.trim())) / 1000.0);
                prpExtraBValidSchema.setSeatCount(Integer.parseInt(ChgData.chgStrZero(strSeatCount.trim())));

                //解析出险信息
                int intLossSize = Integer.parseInt(strLossSize.trim());
                int intPaySize = Integer.parseInt(strPaySize.trim());
                int intDriverSize = Integer.parseInt(strDriverSize.trim());
                // Each loss line is 12 + 100 + 4 + 5 positions followed by CRLF. Serial numbers
                // run from 1 per vehicle.
                for (j = 0; j < intLossSize; j++) {

                    PrpExtraBDemandLossSchema prpExtraBDemandLossSchema = new PrpExtraBDemandLossSchema();
                    prpExtraBDemandLossSchema.setDemandNo(strDemandNo.trim());
                    prpExtraBDemandLossSchema.setSerialNo(j + 1);

                    String strLossTime = ExtraUtil.parse(byteResponse, pos, 12);
                    String strLossAddress = ExtraUtil.parse(byteResponse, pos, 100);
                    String strLossAction = ExtraUtil.parse(byteResponse, pos, 4);
                    String strCoeff = ExtraUtil.parse(byteResponse, pos, 5);

                    //格式化出险时间
                    strLossTime = new StringBuilder(strLossTime.trim()).append("00").toString();
                    // The 12-digit minute stamp gets "00" seconds before conversion, so
                    // "200503121430" becomes "20050312143000" and then "2005-03-12 14:30:00".
                    strLossTime = ExtraUtil.convertDateOfTY(
                            strLossTime, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");

                    //填充出险信息
                    prpExtraBDemandLossSchema.setLossTime(strLossTime);
                    prpExtraBDemandLossSchema.setLossAddress(strLossAddress.trim());
                    prpExtraBDemandLossSchema.setLossAction(strLossAction.trim());
                    prpExtraBDemandLossSchema.setCoeff(Double.parseDouble(strCoeff.trim()));
                    blDemand.getBLPrpExtraBDemandLoss().setArr(prpExtraBDemandLossSchema);

                    //跳过分隔符
                    pos.setIndex(pos.getIndex() + TY_SEPARATOR.length());
                }//for-出险信息

                //解析赔偿信息
                for (j = 0; j < intPaySize; j++) {

                    // Each pay line is 100 + 50 + 50 + 12 + 12 + 15 positions followed by CRLF.
                    // The end-case time comes before the loss time in the layout.
                    PrpExtraBDemandPaySchema prpExtraBDemandPaySchema = new PrpExtraBDemandPaySchema();
                    prpExtraBDemandPaySchema.setDemandNo(strDemandNo.trim());
                    prpExtraBDemandPaySchema.setSerialNo(j + 1);

                    String strPayCompany = ExtraUtil.parse(byteResponse, pos, 100);
                    String strPolicyNo = ExtraUtil.parse(byteResponse, pos, 50);
                    String strCompensateNo = ExtraUtil.parse(byteResponse, pos, 50);
                    String strEndCaseTime = ExtraUtil.parse(byteResponse, pos, 12);
                    String strLossTime = ExtraUtil.parse(byteResponse, pos, 12);
                    String strLossFee = ExtraUtil.parse(byteResponse, pos, 15);

                    //格式化出险时间/结案时间
                    strLossTime = new StringBuilder(strLossTime.trim()).append("00").toString();
                    strLossTime = ExtraUtil.convertDateOfTY(
                            strLossTime, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");

                    // The end-case time is converted the same way as the loss time, with "00"
                    // seconds added.
                    strEndCaseTime = new StringBuilder(strEndCaseTime.trim()).append("00").toString();
                    strEndCaseTime = ExtraUtil.convertDateOfTY(
                            strEndCaseTime, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");

                    //填充赔偿信息
                    prpExtraBDemandPaySchema.setPayCompany(strPayCompany.trim());
                    prpExtraBDemandPaySchema.setPolicyNo(strPolicyNo.trim());
                    prpExtraBDemandPaySchema.setCompensateNo(strCompensateNo.trim());
                    prpExtraBDemandPaySchema.setEndCaseTime(strEndCaseTime);
                    prpExtraBDemandPaySchema.setLossTime(strLossTime);
                    prpExtraBDemandPaySchema.setLossFee(Double.parseDouble(strLossFee.trim()));
                    blDemand.getBLPrpExtraBDemandPay().setArr(prpExtraBDemandPaySchema);

                    //跳过分隔符
                    pos.setIndex(pos.getIndex() + TY_SEPARATOR.length());
                }//for-赔偿信息

                //解析驾驶人信息
                for (j = 0; j < intDriverSize; j++) {

                    // Each driver line is 8 + 1 + 6 + 10 + 8 + 8 + 10 + 6 positions followed by
                    // CRLF. The valid number is added later by fetchValidResult, once the platform
                    // issues it.
                    PrpExtraBValidDriverSchema prpExtraBValidDriverSchema = new PrpExtraBValidDriverSchema();
                    prpExtraBValidDriverSchema.setSerialNo(j + 1);

                    String strDriverName = ExtraUtil.parse(byteResponse, pos, 8);
                    String strSex = ExtraUtil.parse(byteResponse, pos, 1);
                    String strBirthDate = ExtraUtil.parse(byteResponse, pos, 6);
                    String strNationality = ExtraUtil.parse(byteResponse, pos, 10);
                    String strAcceptLicenseDate = ExtraUtil.parse(byteResponse, pos, 8);
                    String strReceiveLicenseDate = ExtraUtil.parse(byteResponse, pos, 8);
                    String strDriverValidDate = ExtraUtil.parse(byteResponse, pos, 10);
                    String strDrivingCarType = ExtraUtil.parse(byteResponse, pos, 6);

                    //填充驾驶人信息
                    prpExtraBValidDriverSchema.setDriverName(strDriverName.trim());
                    prpExtraBValidDriverSchema.setSex(strSex.trim());
                    // A six-character birth date yyMMdd gets the century "20" up to this year's yy, else
                    // "19", so "850312" becomes "1985-03-12" and "050312" becomes "2005-03-12".
                    int intYear = Calendar.getInstance().get(Calendar.YEAR);
                    int intCentury = strBirthDate.substring(0, 2).compareTo(String.valueOf(intYear).substring(2, 4)) > 0 ? intYear / 100 - 1 : intYear / 100;
                    prpExtraBValidDriverSchema.setBirthDate(intCentury + strBirthDate.substring(0, 2) + "-"
                            + strBirthDate.substring(2, 4) + "-" + strBirthDate.substring(4, 6));
                    prpExtraBValidDriverSchema.setNationality(strNationality.trim());
                    // Licence dates are split as yyyyMMdd with no blank check, so "20100115"
                    // becomes "2010-01-15". Unlike the vehicle dates, these fields are expected to
                    // hold full 8-digit dates.
                    prpExtraBValidDriverSchema.setAcceptLicenseDate(strAcceptLicenseDate.substring(0, 4) + "-"
                            + strAcceptLicenseDate.substring(4, 6) + "-" + strAcceptLicenseDate.substring(6, 8));
                    prpExtraBValidDriverSchema.setReceiveLicenseDate(strReceiveLicenseDate.substring(0, 4) + "-"
                            + strReceiveLicenseDate.substring(4, 6) + "-" + strReceiveLicenseDate.substring(6, 8));
                    prpExtraBValidDriverSchema.setValidDate(strDriverValidDate.substring(0, 4) + "-"
                            + strDriverValidDate.substring(4, 6) + "-" + strDriverValidDate.substring(6, 8));
                    prpExtraBValidDriverSchema.setDrivingCarType(strDrivingCarType.trim());
                    blValid.getBLPrpExtraBValidDriver().setArr(prpExtraBValidDriverSchema);

                    //跳过分隔符
                    pos.setIndex(pos.getIndex() + TY_SEPARATOR.length());
                }//for-驾驶人信息

            } else {
                // A failed vehicle keeps its submitted data, gets a remark looked up by "B" + "30"
                // + its own code, and gets no demand number or BLValid entry.
                prpExtraBDemandSchema.setRemarks(
                        ExtraUtil.getMessage(strRequestType + strTypeCode + strChildTypeCode));

                //跳过分隔符
                pos.setIndex(pos.getIndex() + TY_SEPARATOR.length());
            }
        }//for

        //写临时文件
        try {

            // Only vehicles with a "30" result have entries in this table. The file is written
            // before saving, and the "_A" file is deleted only after saveDemands returns. If
            // saving throws, "_A" stays and this method can run again.
            objOut = new ObjectOutputStream(new FileOutputStream(fileRec));
            objOut.writeObject(hashBLValid);

        } finally {

            if (objOut != null)
                objOut.close();
        }//try

        //保存投保提交结果数据
        saveDemands(vecBLDemand);

        //删除临时文件
        fileSnd.delete();

        // Results come back in the order of the response lines, not the order of submission.
        return (BLDemand[]) vecBLDemand.toArray(new BLDemand[vecBLDemand.size()]);
    }//fetchDemandResult

    /**
     * 保存投保提交结果数据
     * @param iVecBLDemand
     * @throws com.sylarix.utility.error.UserException
     * @throws java.lang.Exception
     */
    private void saveDemands(Vector iVecBLDemand) throws UserException, Exception {

        int i = 0;
        // Uses one connection from DDCCDATASOURCE and one transaction for the whole list. Any
        // exception rolls back every row and is rethrown, and close runs in finally.
        DbPool db = new DbPool();

        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {

            db.beginTransaction();
            for (i = 0; i < iVecBLDemand.size(); i++) {

                BLDemand blDemand = (BLDemand) iVecBLDemand.get(i);
                // Only demands whose first demand record has a non-empty demand number are saved;
                // the others are left out of the transaction.
                if (!(blDemand.getBLPrpExtraBDemand().getArr(0).getDemandNo()).equals(""))
                    blDemand.save(db);
            }//for
            db.commitTransaction();
        } catch (Exception ex) {

            db.rollbackTransaction();
            throw ex;
        } finally {

            db.close();
        }
    }//saveDemands

    /**
     * 提交标的车数据
     * @param iPrecontractNo -- 预约号
     * @param iArrDemandNo -- 预约单号
     * @throws com.sylarix.utility.error.UserException
     * @throws java.lang.Exception
     */
    public void valid(String iPrecontractNo, String[] iArrDemandNo) throws UserException, Exception {

        ServletConnector servlet = new ServletConnector();
        StringBuffer bufferRequest = new StringBuffer();
        byte[] byteResponse = null;

        ParsePosition pos = null;
        int i = 0;

        // An empty list is refused before anything is sent.
        if (iArrDemandNo.length == 0)
            throw new UserException(-98, -2, "BLMotorcadeThird.valid", "没准备好请求的数据iArrDemandNo");

        //构造请求数据
        bufferRequest.append(ExtraUtil.patch("C", 1));
        // Header: type "C", credentials, the 17-position precontract number and a 6-position
        // count. Then comes one 17-position demand number per line, with the last line end removed
        // as in demand.
        bufferRequest.append(ExtraUtil.patch(SysConfig.getProperty("CARB_USERCODE"), 30));
        bufferRequest.append(ExtraUtil.patch(SysConfig.getProperty("CARB_PASSWORD"), 30));
        bufferRequest.append(ExtraUtil.patch(iPrecontractNo, 17));
        bufferRequest.append(ExtraUtil.patch(Integer.toString(iArrDemandNo.length), 6));
        bufferRequest.append(TY_SEPARATOR);
        for (i = 0; i < iArrDemandNo.length; i++) {

            bufferRequest.append(ExtraUtil.patch(iArrDemandNo[i], 17));
            bufferRequest.append(TY_SEPARATOR);
        }
        bufferRequest.setLength(bufferRequest.length() - TY_SEPARATOR.length());

        byteResponse = servlet.request(bufferRequest.toString());

        //解析响应数据
        pos = new ParsePosition(0);
        // Only the overall type and result code are checked here. The per-vehicle outcome is read
        // later by fetchValidResult with query "D".
        String strRequestType = ExtraUtil.parse(byteResponse, pos, 1);
        String strTypeCode = ExtraUtil.parse(byteResponse, pos, 2);
        if (!strRequestType.equals("C")) {
            throw new UserException(-98, -2, "BLMotorcadeThird.valid", "返回的请求类型不正确:" + strRequestType);
        }
        if (!strTypeCode.equals("30")) {
            throw new UserException(-98, -2, "BLMotorcadeThird.valid", ExtraUtil.getMessage(strRequestType + strTypeCode));
        }
    }//valid

    /**
     * Reads the BLValid table saved by fetchDemandResult and sends query "D". Each returned line
     * is matched to its vehicle by demand number, then the valid number, company, operator and
     * time are filled in. Vehicles with a valid number are saved, the "_B" file is removed, and
     * only the vehicles named in the response are returned.
     */
    public BLValid[] fetchValidResult(String iComCode, String iUserCode,
                                      String iPrecontractNo) throws UserException, Exception {

        ServletConnector servlet = new ServletConnector();
        String strRequest = "";
        byte[] byteResponse = null;

        // This must be the "_B" file written by fetchDemandResult for the same user code and
        // precontract number.
        String strFile = iUserCode + "_"
                + iPrecontractNo + "_"
                + "B";
        File fileObj = getDataFile(strFile, "fetchValidResult");

        ObjectInputStream objIn = null;
        ParsePosition pos = null;
        int intCarCount = 0;
        int i = 0;
        int j = 0;
        String strRequestType = "";
        String strTypeCode = "";
        Vector vecBLValid = new Vector();
        Hashtable hashBLValid = null;

        // One timestamp is taken for the call and shared by every vehicle it confirms.
        String strNowTime = new Formater(Formater.DATETOMINUTE).format(new Date());

        if (!fileObj.exists())
            throw new UserException(-98, -2, "BLMotorcadeThird.fetchValidResult", "查询请求结果的数据文件不存在:" + strFile);

        //读取临时文件数据
        try {

            objIn = new ObjectInputStream(new FileInputStream(fileObj));
            hashBLValid = (Hashtable) objIn.readObject();
        } finally {

            if (objIn != null)
                objIn.close();
        }//try

        //根据预约号查询确认结果数据
        strRequest = ExtraUtil.patch("D", 1)
                + ExtraUtil.patch(SysConfig.getProperty("CARB_USERCODE"), 30)
                + ExtraUtil.patch(SysConfig.getProperty("CARB_PASSWORD"), 30)
                + ExtraUtil.patch(iPrecontractNo, 17);
        byteResponse = servlet.request(strRequest);

        //解析确认响应数据
        pos = new ParsePosition(0);
        strRequestType = ExtraUtil.parse(byteResponse, pos, 1);
        strTypeCode = ExtraUtil.parse(byteResponse, pos, 2);
        if (!strRequestType.equals("D"))
            throw new UserException(-98, -2, "BLMotorcadeThird.fetchValidResult", "返回的请求类型不正确:" + strRequestType);
        if (!strTypeCode.equals("30"))
            throw new UserException(-98, -2, "BLMotorcadeThird.fetchValidResult", ExtraUtil.getMessage(strRequestType + strTypeCode));

        // A 6-position vehicle count ends the header line; pos is then moved past its line end.
        String strCarCount = ExtraUtil.parse(byteResponse, pos, 6);
        intCarCount = Integer.parseInt(strCarCount.trim());
        pos.setIndex(pos.getIndex() + TY_SEPARATOR.length());

        for (i = 0; i < intCarCount; i++) {

            // Each line holds a 2-position result code, a 17-position demand number and a
            // 17-position valid number, then CRLF.
            String strChildTypeCode = ExtraUtil.parse(byteResponse, pos, 2);
            String strDemandNo = ExtraUtil.parse(byteResponse, pos, 17);
            String strValidNo = ExtraUtil.parse(byteResponse, pos, 17);
            pos.setIndex(pos.getIndex() + TY_SEPARATOR.length());

            // A demand number not in the table prints the raw response to standard error and
            // throws. Nothing is saved, and the "_B" file stays.
            BLValid blValid = (BLValid) hashBLValid.get(strDemandNo.trim());
            if (blValid == null) {

                System.err.write(byteResponse);
                throw new UserException(-98, -2, "BLMotorcadeThird.fetchValidResult", "同业平台返回的查询码与提交的不匹配:" + strDemandNo);
            }
            vecBLValid.add(blValid);

            //填充用户/时间/确认码等信息
            PrpExtraBValidSchema prpExtraBValidSchema = blValid.getBLPrpExtraBValid().getArr(0);
            // These fields are filled whatever the line's result code; only the remark depends on
            // it.
            prpExtraBValidSchema.setValidNo(strValidNo.trim());
            prpExtraBValidSchema.setComCode(iComCode);
            prpExtraBValidSchema.setOperatorCode(iUserCode);
            prpExtraBValidSchema.setValidTime(strNowTime);

            // A code other than "80" records the message looked up by "D" + "30" + that code as a
            // remark.
            if (!strChildTypeCode.equals("80")) {

                //返回码非80时记录对应的提示信息
                prpExtraBValidSchema.setRemarks(
                        ExtraUtil.getMessage(strRequestType + strTypeCode + strChildTypeCode));
            }

            //填充驾驶人信息
            BLPrpExtraBValidDriver blPrpExtraBValidDriver = blValid.getBLPrpExtraBValidDriver();
            // Each driver of the vehicle gets the same valid number, so drivers and vehicle are
            // saved under one key.
            for (j = 0; j < blPrpExtraBValidDriver.getSize(); j++)
                blPrpExtraBValidDriver.getArr(j).setValidNo(strValidNo.trim());
        }

        //保存标的车确认结果数据
        saveValids(vecBLValid);

        //删除临时文件
        fileObj.delete();

        // Vehicles in the file that the response does not mention are neither saved nor returned.
        return (BLValid[]) vecBLValid.toArray(new BLValid[vecBLValid.size()]);
    }//fetchValidResult

    /**
     * 保存标的车确认结果数据
     * @param iVecBLValid
     * @throws com.sylarix.utility.error.UserException
     * @throws java.lang.Exception
     */
    private void saveValids(Vector iVecBLValid) throws UserException, Exception {

        int i = 0;
        DbPool db = new DbPool();

        // Same transaction pattern as saveDemands: one connection, a commit at the end, and
        // rollback and rethrow on any exception.
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {

            db.beginTransaction();
            for (i = 0; i < iVecBLValid.size(); i++) {

                BLValid blValid = (BLValid) iVecBLValid.get(i);
                // A vehicle whose valid number is empty is skipped and not saved.
                if (!(blValid.getBLPrpExtraBValid().getArr(0).getValidNo()).equals(""))
                    blValid.save(db);
            }//for
            db.commitTransaction();
        } catch (Exception ex) {

            db.rollbackTransaction();
            throw ex;
        } finally {

            db.close();
        }//try
    }//saveValids

}
