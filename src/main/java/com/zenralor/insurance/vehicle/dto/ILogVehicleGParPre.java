/*
 * Builds vehicle data for a vehicle insurance website interface: a car model reference record, the
 * image list for a business number, a vehicle's depreciated actual value, its claim count and paid
 * total over a period, its loss ratio, and whether a user is a front-end user. Each public method
 * stands alone and works only from its arguments. Every caller string that goes into SQL text
 * first passes through escapeSql. The claim and loss-rate methods open a pooled connection on the
 * data source named by the DDCCDATASOURCE setting and close it in a finally block. The only shared
 * state is the three formatter fields. SimpleDateFormat and DecimalFormat keep internal state, so
 * one instance of this class should not be used from several threads at once.
 */
package com.zenralor.insurance.vehicle.dto;

import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utiall.blsvr.BLPrpDdeprecateRate;
import com.sylarix.utiall.dbsvr.DBPrpDcarModelNew;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utiall.schema.PrpDcarModelNewSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * <p>
 * Title：车险网站接口信息DTO
 * </p>
 * <p>
 * Description:车险网站接口DTO类
 * </p>
 *
 */

public class ILogVehicleGParPre{

    /**
     * Turns the year-month-day-plus-midnight strings built in dealVehicleReference into Date
     * values for setSalesYear.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    /**
     * Produces the year-month-day text that the claim and loss-rate SQL places inside DATE
     * literals.
     */
    private SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Rounds to two decimals, with no grouping and an optional integer part: 1234.5 becomes
     * "1234.50" and 0 becomes ".00". dealActualValue and dealLossRate parse this text back to a
     * double, while dealTimesMoney returns it as is.
     */
    private DecimalFormat df = new DecimalFormat("###.00");

    /**
     * 单引号转义，防止拼接SQL时被注入
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside the quoted SQL literal it is pasted
        // into, e.g. ab'c becomes ab''c; null comes back as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 车型参照
     * 
     * @return VehicleReferenceDTO
     * @throws Exception
     */
    public VehicleReferenceDTO dealVehicleReference(String strModelCode)
            throws Exception {
        // Returned even when no model row matches, in which case every field keeps its default
        // value.
        VehicleReferenceDTO vehicleReference = new VehicleReferenceDTO();
        DBPrpDcarModelNew dbPrpDcarModelNew = new DBPrpDcarModelNew();

        String strPrpDcarModelNewCon = "";
        String strCarStyle = "";//车辆进口产地类型
        strPrpDcarModelNewCon = " SELECT * FROM PRPDCARMODEL WHERE MODELCODE = '"
                + escapeSql(strModelCode) + "' ";
        Vector vecPrpDcarModelNew = dbPrpDcarModelNew
                .findByConditions(strPrpDcarModelNewCon);
        // Only the first matching row is used when several rows share the model code.
        if (vecPrpDcarModelNew.size() > 0) {
            PrpDcarModelNewSchema prpDcarModelNewSchema = new PrpDcarModelNewSchema();
            String strTransmissionType = "";//车辆变速器类型
            prpDcarModelNewSchema = (PrpDcarModelNewSchema) vecPrpDcarModelNew
                    .get(0);
            vehicleReference.setVehBrand(prpDcarModelNewSchema.getCarBrand());// 厂牌厂牌型号简称
            vehicleReference.setVehSeries(prpDcarModelNewSchema
                    .getCarSeriesName());// 车辆型号名称
            vehicleReference.setSpellAb(prpDcarModelNewSchema.getSpellAb());
            // 品牌中文全拼
            vehicleReference.setModelCode(prpDcarModelNewSchema.getModelId());
            // modelcode 车型代码
            vehicleReference.setVehName(prpDcarModelNewSchema.getModelName());
            // VehName 厂牌型号名称
            strTransmissionType = prpDcarModelNewSchema.getTransmissionType();
            // A transmission label that matches neither constant leaves transmissionType unset;
            // carStyle and insuType below work the same way.
            if ("\u81ea\u52a8\u6321".equals(strTransmissionType)) {
                vehicleReference.setTransmissionType("1");
                // transmissionType 1：自动挡；2：手动挡
            }else if ("\u624b\u52a8\u6321".equals(strTransmissionType)) {
                vehicleReference.setTransmissionType("2");
                // transmissionType 1：自动挡；2：手动挡
            }
            vehicleReference.setMaker(prpDcarModelNewSchema.getFactory());
            // 制造厂
            strCarStyle = prpDcarModelNewSchema.getCarStyle();
            if ("\u56fd\u4ea7".equals(strCarStyle)) {
                vehicleReference.setInsuType("1");
                // InsuType 1：国产；2：进口；3：合资
            } else if ("\u8fdb\u53e3".equals(strCarStyle)) {
                vehicleReference.setInsuType("2");
                // InsuType 1：国产；2：进口；3：合资
            }else if ("\u5408\u8d44".equals(strCarStyle)) {
                vehicleReference.setInsuType("3");
                // InsuType 1：国产；2：进口；3：合资
            }
            vehicleReference.setCateGory(prpDcarModelNewSchema.getCarKind());
            // cateGory 车辆种类
            vehicleReference.setProductStatus(prpDcarModelNewSchema
                    .getProductStatus());
            // ProduceStatus 在产状态
            if (prpDcarModelNewSchema.getCarYear() != null
                    && !"".equals(prpDcarModelNewSchema.getCarYear())) {
                String strDate = "";
                String strDateR = "";
                // Dashes are stripped before the length decides the format; text shorter than four
                // characters leaves salesYear unset.
                strDate = prpDcarModelNewSchema.getCarYear().replace("-", "")
                        .trim();

                // Four characters is a bare year, mapped to the first day of January of that year.
                if (4 == strDate.length()) {
                    strDateR = strDate + "-01-01 00:00:00";
                    vehicleReference.setSalesYear(sdf.parse(strDateR));
                } else if (strDate.length() > 4) {
                    String strYear = "";
                    String strMonth = "";

                    strYear = strDate.substring(0, 4);
                    // Five characters means a one-digit month after the year: text of the form
                    // YYYY-M becomes YYYYM and then YYYY-0M-01.
                    if (5 == strDate.length()) {
                        strMonth = strDate.substring(4, 5);
                        strDateR = strYear + "-0" + strMonth + "-01 00:00:00";
                    } else if (strDate.length() > 5) {
                        // Six or more characters keeps only the first two month digits, so a full
                        // YYYY-MM-DD value collapses to the first day of its month.
                        strMonth = strDate.substring(4, 6);
                        strDateR = strYear + "-" + strMonth + "-01 00:00:00";
                    }
                    vehicleReference.setSalesYear(sdf.parse(strDateR));
                }
            }
            if (prpDcarModelNewSchema.getTonCount() != null
                    && !"".equals(prpDcarModelNewSchema.getTonCount())) {
                // Numeric columns are parsed only when present; non-numeric text throws
                // NumberFormatException out of the method.
                vehicleReference.setWeight(Double.parseDouble(prpDcarModelNewSchema.getTonCount()));
                    // Weight 核定载质量
            }
            vehicleReference.setRemark(prpDcarModelNewSchema
                    .getRemark());
            // Remark 备注
            if (prpDcarModelNewSchema.getSeatMin() != null
                    && !"".equals(prpDcarModelNewSchema.getSeatMin())) {
                vehicleReference.setSeatMin(Integer.parseInt(prpDcarModelNewSchema
                        .getSeatMin()));
                // 核定最小载客数
            }
            if (prpDcarModelNewSchema.getSeatMax() != null
                    && !"".equals(prpDcarModelNewSchema.getSeatMax())) {
                vehicleReference.setSeatMax(Integer.parseInt(prpDcarModelNewSchema
                        .getSeatMax()));
                // 核定最大载客数
            }
            if (prpDcarModelNewSchema.getExHaustScale() != null
                    && !"".equals(prpDcarModelNewSchema.getExHaustScale())) {
                vehicleReference.setPower(Double.parseDouble(prpDcarModelNewSchema
                        .getExHaustScale()));
                // 排量
            }
            vehicleReference.setRiskType(prpDcarModelNewSchema
                    .getRiskType());
            // 车辆定价类型
            vehicleReference.setVehArea(prpDcarModelNewSchema
                    .getVehArea());
            // 座位区域
            vehicleReference.setAbsFlag(prpDcarModelNewSchema
                    .getAbsFlag());
            // 是否有ABS刹车系统
            vehicleReference.setTheftProof(prpDcarModelNewSchema
                    .getTheftProof());
            // 车辆防盗装置
            if (prpDcarModelNewSchema.getAirbagCount() != null
                    && !"".equals(prpDcarModelNewSchema.getAirbagCount())) {
                vehicleReference.setAirbagCount(Integer.parseInt(prpDcarModelNewSchema
                        .getAirbagCount()));
                // 安全气囊个数
            }
            vehicleReference.setStandardEquipment(prpDcarModelNewSchema
                    .getStandardEquipment());
            // 标准配置
            vehicleReference.setOptionalEquipment(prpDcarModelNewSchema
                    .getOptionalEquipment());
            // 可选配置
            vehicleReference.setTheftClass(prpDcarModelNewSchema
                    .getTheftClass());
            // 盗抢险费率
            vehicleReference.setDamagedClass(prpDcarModelNewSchema
                    .getDamagedClass());
            // 车损险费率
            vehicleReference.setDisabledFlag(prpDcarModelNewSchema
                    .getValidStatus());
            // 是否有效（停用状态）
            if (prpDcarModelNewSchema.getPurchasePrice() != null
                    && !"".equals(prpDcarModelNewSchema.getPurchasePrice())) {
                vehicleReference.setVehiclePrice(Double.parseDouble(prpDcarModelNewSchema.getPurchasePrice()));
                // 完税价
            }
        }
        return vehicleReference;
    }

    /**
     * 影像信息
     * 
     * @return ImageInformationDTO
     * @throws Exception
     */
    public List<ImageInformationDTO> dealImageInformation(String strBusinessNo)
            throws Exception {
        // Stays empty when no material rows exist for the business number.
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();

        BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
        List<PrpMaterialNewDto> prpMateriallist = new ArrayList<PrpMaterialNewDto>();

        String strPrpMaterialCon = "";
        strPrpMaterialCon = "SELECT * FROM PRPMATERIAL WHERE BUSINESSNO = '"
                + escapeSql(strBusinessNo) + "' ";
        // The facade result is cast to ArrayList, so findByConditions must return one here.
        prpMateriallist = (ArrayList) blPrpMaterialFacade
                .findByConditions(strPrpMaterialCon);
        // Each material row becomes one image entry carrying only its file name and description,
        // in the order the facade returned the rows.
        for (int i = 0; i < prpMateriallist.size(); i++) {
            PrpMaterialNewDto prpMaterialNewDto = new PrpMaterialNewDto();
            ImageInformationDTO imageInformationDto = new ImageInformationDTO();
            prpMaterialNewDto = prpMateriallist.get(i);

            imageInformationDto.setImageName(prpMaterialNewDto.getFileName());
            // imageName 影像名称
            imageInformationDto.setDescribe(prpMaterialNewDto.getDescription());
            // Describe 影像具体描述
            listImageInformation.add(imageInformationDto);
        }
        return listImageInformation;
    }

    /**
     * 车辆的实际价值dealActualValue
     * 
     * @param riskCode
     *            险种代码
     * @param strSeatCount
     *            核定载客人数
     * @param strTonCount
     *            核定载质量
     * @param carKindCode
     *            汽车种类代码
     * @param useNatureCode
     *            使用性质代码
     * @param clausetype
     *            条款类型
     * @param startDate
     *            保单起期
     * @param enrollDate
     *            注册时间
     * @param strVehiclePrice
     *            新车购置价
     * @return 车辆实际价值
     * @throws Exception
     */
    public double dealActualValue(String riskCode, String strSeatCount,
            String strTonCount, String carKindCode, String useNatureCode,
            String clausetype, Date startDate, Date enrollDate,
            String strVehiclePrice) throws Exception {
        BLPrpDdeprecateRate blPrpDdeprecateRate = new BLPrpDdeprecateRate();
        Calendar cal = Calendar.getInstance();

        double realityVehiclePrice = 0;// 车辆实际价值

        String carKindCodeOth = "";// 本方对应的卡片[11 or 22 or 33]
        double perRate = 0;// 每月折旧率

        int months = 0;// 初登日期, 保单起期的相差月份
        int intStaYear = 0, intStaMonth = 0, intStaDay = 0;
        int intEnrYear = 0, intEnrMonth = 0, intEnrDay = 0;

        // 车辆实际价值计算需要参数
        int seatCount = Integer.parseInt(strSeatCount);// 座位数
        // Seat and ton counts are parsed before the risk code check, so null or non-numeric values
        // throw even for risk codes that would return 0.
        double tonCount = Double.parseDouble(strTonCount);// 吨位数

        double vehiclePrice = 0;

        // Only these eight risk codes, compared after trimming, get a depreciated value; any other
        // code returns 0 without querying.
        if (!riskCode.trim().equals("0506") && !riskCode.trim().equals("0576")
                && !riskCode.trim().equals("0586")
                && !riskCode.trim().equals("0546")
                && !riskCode.trim().equals("0556")
                && !riskCode.trim().equals("0566")
                && !riskCode.trim().equals("0596")
                && !riskCode.trim().equals("0526")) {
            return 0;
        }
        // Chooses the depreciation card. "11" is for kind A0 with at most nine seats and one of
        // the six listed use natures. "22" is for kind A0 with use nature 9A, or for any H0 to H6
        // kind of six tons or more; the ton limit applies only to the H kinds. Everything else
        // gets "33", so an H2 at 5 tons falls to "33".
        if (carKindCode.equals("A0") && seatCount <= 9
                && (useNatureCode.equals("83") || useNatureCode.equals("84")
                        || useNatureCode.equals("85")
                        || useNatureCode.equals("8D")
                        || useNatureCode.equals("8C") || useNatureCode
                        .equals("8B")))// A0
        {// 座位数<=9 && 使用性质=非营运
            carKindCodeOth = "11";
        }else if (((carKindCode.equals("A0") && useNatureCode.equals("9A")))
                || ((carKindCode.equals("H0") || carKindCode.equals("H1")
                        || carKindCode.equals("H2") || carKindCode.equals("H3")
                        || carKindCode.equals("H4") || carKindCode
                        .equals("H5") || carKindCode.equals("H6")))
                && tonCount >= 6)// H0 ~ H6
        {// 使用性质=出租计时 || 吨位数 >= 6
            carKindCodeOth = "22";
        }else {
            carKindCodeOth = "33";
        }

        // The card code is set internally, so only riskCode and clausetype need escaping.
        String strSQL = " RISKCODE = '" + escapeSql(riskCode) + "' AND CLAUSETYPE = '"
                + escapeSql(clausetype) + "' " + "AND CARKINDCODE = '" + carKindCodeOth
                + "'";

        blPrpDdeprecateRate.query(strSQL);

        // If no rate row matches, or its monthly rate is blank, perRate stays 0 and the actual
        // value equals the full purchase price.
        if (blPrpDdeprecateRate.getSize()>0) {
            if (blPrpDdeprecateRate.getArr(0).getPerMonthRate() != null
                    && !"".equals(blPrpDdeprecateRate.getArr(0)
                            .getPerMonthRate())) {
                perRate = Double.parseDouble(blPrpDdeprecateRate.getArr(0)
                        .getPerMonthRate());
            }
        }

        // 计算月份
        cal.setTime(startDate);
        // Calendar.MONTH is zero-based, hence the +1; startDate and enrollDate must be non-null
        // for setTime to succeed.
        intStaYear = cal.get(Calendar.YEAR);
        intStaMonth = cal.get(Calendar.MONTH) + 1;
        intStaDay = cal.get(Calendar.DATE);

        cal.setTime(enrollDate);
        intEnrYear = cal.get(Calendar.YEAR);
        intEnrMonth = cal.get(Calendar.MONTH) + 1;
        intEnrDay = cal.get(Calendar.DATE);

        // Takes the whole-month gap, adds one when the start day-of-month is past the enrollment
        // day, then subtracts one. For example, 3 years and 2 months apart with a later start day
        // gives 36 + 2 + 1 - 1 = 38; with an earlier or equal day it gives 37.
        months = (intStaYear - intEnrYear) * 12 + (intStaMonth - intEnrMonth);
        if (intStaDay > intEnrDay) {
            months++;
        }
        months -= 1;
        // A policy start before registration yields a negative gap, which is clamped to 0 so that
        // no depreciation applies.
        if (months < 0) {
            months = 0;
        }

        // A null or blank purchase price makes the result 0.
        if (strVehiclePrice != null && !"".equals(strVehiclePrice)) {
            vehiclePrice = Double.parseDouble(strVehiclePrice);
        }else {
            vehiclePrice = 0;
        }

        // Total depreciation is capped at 80% of the price. A rate of 0.006 over 38 months gives 1
        // - 0.228, so a price of 100000 becomes 77200.00, while 0.009 over 100 months (0.9) gives
        // 20000.00.
        if (perRate * months > 0.8) {
            realityVehiclePrice = vehiclePrice * 0.2;
        }else {
            realityVehiclePrice = vehiclePrice * (1 - perRate * months);
        }
        // Rounds to two decimals by way of the df text form.
        realityVehiclePrice = Double.parseDouble(df.format(realityVehiclePrice));
        return realityVehiclePrice;
    }

    /**
     * dealTimesMoney车辆出险情况说明
     * 
     * @param strNo
     *            保单号(报价号)
     * @param strRiskCode
     *            险种代码
     * @param strEngineNo
     *            发动机号
     * @param strFrameNo
     *            车架号
     * @param Flag
     *            报价单、保单标记( 0：报价、1：保单)
     * @return 出险次数/赔款总金额
     * @throws Exception
     */
    public String dealTimesMoney(String strNo, String strRiskCode,
            String strEngineNo, String strFrameNo, String Flag)
            throws Exception {
        Calendar cal = Calendar.getInstance();
        // 出险次数
        int danTimes = 0;
        // 赔款总金额
        double claimAmount = 0;

        String strCon = "";
        // 开始日期
        String beginDate = "";

        String endDate = "";
        String strCon1 = "";

        DbPool dbpool = new DbPool();
        // Engine and frame numbers are cut to their last six characters and matched as suffixes
        // with LIKE '%...'. Any vehicle whose numbers end the same way counts, shorter values are
        // matched whole, and a null number throws here.
        if (strEngineNo.length() >= 6) {
            strEngineNo = strEngineNo
                    .substring(strEngineNo.length() - 6);
        }
        if (strFrameNo.length() >= 6) {
            strFrameNo = strFrameNo
                    .substring(strFrameNo.length() - 6);
        }
        // 以下参数只用于拼接SQL
        strEngineNo = escapeSql(strEngineNo);
        // Escaping comes after the six-character cut, so the cut cannot split a doubled quote.
        strFrameNo = escapeSql(strFrameNo);
        strRiskCode = escapeSql(strRiskCode);

        // Finds the latest sign date among this vehicle's other policies with the same risk code,
        // excluding strNo. decode falls back to the database's current date when none exists, so
        // the aggregate row always carries a date.
        strCon1 = " SELECT decode(Max(C.SIGNDATE),null,sysdate,'',sysdate,Max(C.SIGNDATE)) as SIGNDATE "
                + " FROM  PRPCMAIN C, PRPCITEMCAR T "
                + "  WHERE T.POLICYNO = C.POLICYNO  "
                + "  AND T.ENGINENO LIKE '%"
                + strEngineNo
                + "' "
                + "  AND T.FRAMENO LIKE '%"
                + strFrameNo
                + "' "
                + "  AND C.RISKCODE = '"
                + strRiskCode
                + "'"
                + "  AND C.policyno != '" + escapeSql(strNo) + "'" ;
        // Each query opens its own connection, and the finally block closes the first one before
        // the second query opens another.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            System.err.println("strCon1===="+strCon1);
            ResultSet rs = dbpool.query(strCon1);
            while (rs.next()) {
                // getDate(...).toString() yields yyyy-mm-dd text, the form the DATE literals below
                // need.
                beginDate = rs.getDate("SIGNDATE").toString();

            }
            rs.close();
        }
        catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        System.err.println("strCon1===="+strCon1);
        // endDate is read from the calendar before the calendar is shifted, so it holds today's
        // date. The shifted value, one day and fifteen months back, serves only as the fallback
        // begin date.
        endDate = sdfDay.format(cal.getTime());
        cal.add(Calendar.DATE, -1);
        cal.add(Calendar.MONTH, -15);

        // A sign date found above is normalised through DateTime; otherwise the fallback from the
        // shifted calendar is used.
        if (beginDate != null && beginDate != "") {
            beginDate = new DateTime(beginDate, 13)
                    .toString();
        }else {
            beginDate = sdfDay.format(cal.getTime());
        }
        System.err.println("beginDate===="+beginDate);
        // The window ends at the quotation's sign date for a quotation ("0"), at the policy's sign
        // date for a policy ("1"), and stays at today for any other flag. getArr(0) expects strNo
        // to load a row, and the sign date text goes straight into a DATE literal.
        if ("0".equals(Flag)) {
            BLPrpTmain blPrpTmain = new BLPrpTmain();

            blPrpTmain.getData(strNo);
            endDate = blPrpTmain.getArr(0).getSignDate();
        }else if ("1".equals(Flag)) {
            BLPrpCmain blPrpCmain = new BLPrpCmain();

            blPrpCmain.getData(strNo);
            endDate = blPrpCmain.getArr(0).getSignDate();
        }
        // Per distinct case for this vehicle suffix and risk code, sums the nonzero paid amounts
        // of compensation rows underwritten with flag 1 or 3. Both the case end date and the
        // underwrite end date must fall in the half-open window [beginDate, endDate). The outer
        // query counts these cases and totals their sums.
        strCon = "SELECT COUNT(*) AS DANTIMES, "
                + "SUM(SUMDUTY) AS CLAIMAMOUNT "
                + "FROM  (SELECT DISTINCT P.CASENO, "
                + "SUM(S.SUMDUTYPAID) AS SUMDUTY "
                + "FROM PRPLCLAIM P,  PRPCMAIN C, PRPCITEMCAR T, PRPLCOMPENSATE S "
                + "WHERE P.POLICYNO = C.POLICYNO AND T.POLICYNO = C.POLICYNO "
                + "AND P.CLAIMNO = S.CLAIMNO " + "AND T.ENGINENO LIKE '%"
                + strEngineNo + "' " + "AND T.FRAMENO LIKE '%" + strFrameNo
                + "' " + "AND P.ENDCASEDATE >= DATE '" + beginDate
                + "' AND P.ENDCASEDATE < DATE '" + endDate + "' "
                + "AND S.UNDERWRITEENDDATE >= DATE '" + beginDate
                + "' AND S.UNDERWRITEENDDATE < DATE '" + endDate + "' "
                + "AND S.SUMDUTYPAID <> 0 AND P.RISKCODE = '" + strRiskCode
                + "' " + "AND S.UNDERWRITEFLAG IN ('1', '3') "
                + "GROUP BY P.CASENO)";
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            System.err.println("strCon===="+strCon);
            ResultSet resultSet = dbpool.query(strCon);
            while (resultSet.next()) {
                // The aggregate yields one row; with no cases the SUM is SQL NULL, which getDouble
                // reads as 0.
                danTimes = resultSet.getInt("DANTIMES");
                claimAmount = resultSet.getDouble("CLAIMAMOUNT");
            }
            resultSet.close();
        }
        catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        // The result text is count/amount: two cases paying 1234.5 give "2/1234.50", and none give
        // "0/.00".
        return danTimes + "/" + df.format(claimAmount);
    }

    /**
     * dealLossRate公式: 已决赔款 / 满期保费
     * 
     * @param strRiskCode
     *            险种代码(全部险种:0000)
     * @param strEngineNo
     *            发动机号
     * @param strFrameNo
     *            车架号
     * @return double
     * @throws Exception
     */
    public double dealLossRate(String strRiskCode, String strEngineNo,
            String strFrameNo) throws Exception {
        // Holds today's date, which ends every window below.
        Date unWrEnDate = new Date();// 承保止期
        String strYJWJ = "";
        String strMQBF = "";
        String beginDate = "";
        String endDate = "";
        double douYJWJ = 0;// 已决赔款
        double douMQBF = 0;// 满期保费
        double douResult = 0;

        // Uses the same last-six-characters suffix matching as dealTimesMoney.
        if (strEngineNo.length() >= 6) {
            strEngineNo = strEngineNo.substring(strEngineNo
                    .length() - 6);
        }
        if (strFrameNo.length() >= 6) {
            strFrameNo = strFrameNo.substring(strFrameNo.length() - 6);
        }
        // 以下参数只用于拼接SQL
        strEngineNo = escapeSql(strEngineNo);
        strFrameNo = escapeSql(strFrameNo);
        strRiskCode = escapeSql(strRiskCode);

        // beginDate is a fixed day, used only by the last settled-claim branch.
        beginDate = sdfDay.format(sdfDay.parse("2008-01-01"));
        endDate = sdfDay.format(unWrEnDate);

        // 已决赔款
        strYJWJ = " SELECT SUM(SUMCLAIM) AS SUMPAID "
                + " FROM (SELECT SUM(D.SUMCLAIM) AS SUMCLAIM, A.CLAIMNO AS CLAIMNO "
                + " FROM PRPLCLAIM A, PRPLCLAIMLOSS D, PRPCMAIN F, PRPCITEMCAR T "
                + " WHERE A.POLICYNO = F.POLICYNO " + " AND A.CLAIMNO = D.CLAIMNO "
                + " AND T.POLICYNO = F.POLICYNO ";

        // The code 0000 drops the risk filter so every risk counts; the same test is repeated for
        // each branch of both unions.
        if (!"0000".equals(strRiskCode)) {
            strYJWJ = strYJWJ + " AND A.RISKCODE = '" + strRiskCode + "'";
        }

        // The first branch gives, per claim, the estimated loss sums of claims still open at
        // endDate (no end date, or ending on or after it). These claims were reported before
        // endDate, not cancelled by it, and have loss rows input before it.
        strYJWJ = strYJWJ
                + " AND (A.ENDCASEDATE IS NULL OR A.ENDCASEDATE >= DATE '"
                + endDate + "') AND A.CLAIMDATE < DATE '" + endDate + "' "
                + " AND (A.CANCELDATE IS NULL OR A.CANCELDATE >= DATE '"
                + endDate + "')"
                + "AND SUBSTR(D.INPUTDATE, 1, 10) < DATE'"
                + endDate
                + "' AND T.ENGINENO LIKE '%"
                + strEngineNo
                + "' AND T.FRAMENO LIKE '%"
                + strFrameNo
                + "' GROUP BY A.CLAIMNO "

                // 单表预付已决数据
                + "UNION ALL "
                + " SELECT SUM((-1) * D.SUMPAID) AS SUMCLAIM, A.CLAIMNO AS CLAIMNO "
                + " FROM PRPLCLAIM A, PRPLCOMPENSATE D, PRPCITEMCAR T "
                + " WHERE A.CLAIMNO = D.CLAIMNO " + " AND A.POLICYNO = T.POLICYNO ";

        if (!"0000".equals(strRiskCode)) {
            strYJWJ = strYJWJ + " AND A.RISKCODE = '" + strRiskCode + "'";
        }

        // The second and third branches subtract, per claim, the amounts already paid on those
        // still-open claims from the two compensation tables. They count only rows underwritten
        // with flag 1 or 3 whose underwriting finished before endDate.
        strYJWJ = strYJWJ
                + " AND (A.ENDCASEDATE IS NULL OR A.ENDCASEDATE >= DATE '"
                + endDate + "') AND A.CLAIMDATE < DATE '" + endDate + "' "
                + " AND D.UNDERWRITEFLAG IN ('1', '3') "
                + " AND D.UNDERWRITEENDDATE < DATE '" + endDate + "' "
                + " AND T.ENGINENO LIKE '%" + strEngineNo + "' "
                + " AND T.FRAMENO LIKE '%" + strFrameNo + "' GROUP BY A.CLAIMNO "

                + "UNION ALL "
                + " SELECT SUM((-1) * D.SUMPAID) AS SUMCLAIM, A.CLAIMNO AS CLAIMNO "
                + " FROM PRPLCLAIM A, PRPLCOMPENSATEFY D, PRPCITEMCAR T "
                + " WHERE A.CLAIMNO = D.CLAIMNO " + " AND A.POLICYNO = T.POLICYNO ";

        if (!"0000".equals(strRiskCode)) {
            strYJWJ = strYJWJ + " AND A.RISKCODE = '" + strRiskCode + "'";
        }

        strYJWJ = strYJWJ
                + " AND (A.ENDCASEDATE IS NULL OR A.ENDCASEDATE >= DATE '"
                + endDate + "') AND A.CLAIMDATE < DATE '" + endDate + "' "
                + " AND D.UNDERWRITEFLAG IN ('1', '3') "
                + " AND D.UNDERWRITEENDDATE < DATE'" + endDate + "' "
                + " AND T.ENGINENO LIKE '%" + strEngineNo + "' "
                + " AND T.FRAMENO LIKE '%" + strFrameNo + "' GROUP BY A.CLAIMNO "

                + " UNION ALL SELECT SUM(D.SUMPAID) AS SUMCLAIM, A.CLAIMNO AS CLAIMNO "
                + " FROM PRPLCOMPENSATE D, PRPLCLAIM A, PRPCITEMCAR T, PRPCMAIN F "
                + " WHERE D.CLAIMNO = A.CLAIMNO "
                + " AND D.POLICYNO = T.POLICYNO "
                + " AND D.POLICYNO = F.POLICYNO ";

        if (!"0000".equals(strRiskCode)) {
            strYJWJ = strYJWJ + " AND A.RISKCODE = '" + strRiskCode + "'";
        }

        // The last branch adds the paid amounts of compensation underwritten from beginDate up to
        // endDate on claims not cancelled by then. The outer SUM totals all branches into SUMPAID.
        strYJWJ = strYJWJ
                + " AND D.UNDERWRITEENDDATE IS NOT NULL "
                + " AND D.UNDERWRITEENDDATE >= DATE'" + beginDate + "' "
                + "AND D.UNDERWRITEENDDATE < DATE'" + endDate + "' "
                + "AND (A.CANCELDATE IS NULL OR A.CANCELDATE >= DATE '"
                + endDate + "')"
                + "AND D.UNDERWRITEFLAG IN ('1', '3') "
                + " AND T.ENGINENO LIKE '%"
                + strEngineNo
                + "' AND T.FRAMENO LIKE '%"
                + strFrameNo + "'" + "GROUP BY A.CLAIMNO" + ")";

        // 满期保费公式: 保费 * （承保止期 - 起保日期) / (承保止期- 承保起期 + 1）
        strMQBF = " SELECT SUM(MQPREMIUM) AS SUMMQ FROM "
                + "(SELECT SUM(F.SUMPREMIUM) AS MQPREMIUM "
                + "FROM  PRPCMAIN F, PRPCITEMCAR T "
                + "WHERE F.POLICYNO = T.POLICYNO  "
                + "AND F.UNDERWRITEFLAG IN ('1', '3') "
                + "AND F.UNDERWRITEENDDATE IS NOT NULL ";

        // The earned-premium query's first branch sums the full premium of underwritten policies
        // whose underwriting ended before endDate and which started before it.
        if (!"0000".equals(strRiskCode)) {
            strMQBF = strMQBF + " AND F.RISKCODE = '" + strRiskCode + "'";
        }

        strMQBF = strMQBF + " AND F.UNDERWRITEENDDATE < DATE'" + endDate
                + "'" + "AND F.STARTDATE < DATE '" + endDate + "' "
                + "AND T.ENGINENO LIKE '%" + strEngineNo + "' "
                + "AND T.FRAMENO LIKE '%" + strFrameNo + "' "

                + "UNION ALL "
                + "SELECT SUM(F.SUMPREMIUM * (F.ENDDATE - DATE '"
                + endDate
                + "') / (F.ENDDATE - F.STARTDATE + 1)) * -1 AS MQPREMIUM "
                + "FROM PRPCMAIN F, PRPCITEMCAR T " + "WHERE F.POLICYNO = T.POLICYNO "
                + "AND F.UNDERWRITEFLAG IN ('1', '3') "
                + "AND F.UNDERWRITEENDDATE IS NOT NULL ";

        if (!"0000".equals(strRiskCode)) {
            strMQBF = strMQBF + " AND F.RISKCODE = '" + strRiskCode + "'";
        }

        // The second branch subtracts the unexpired share of policies still in force at endDate:
        // premium × (ENDDATE − endDate) / (ENDDATE − STARTDATE + 1). For example, 3650 over a term
        // whose end minus start is 364 days, with 100 days left, removes 1000 and leaves 2650
        // earned.
        strMQBF = strMQBF + " AND F.UNDERWRITEENDDATE < DATE '" + endDate
                + "' AND F.STARTDATE <= DATE '" + endDate + "' "
                + "AND F.ENDDATE >= DATE '" + endDate + "'"
                + "AND T.ENGINENO LIKE '%" + strEngineNo
                + "' AND T.FRAMENO LIKE '%" + strFrameNo + "')";

        // Both queries run on this one connection, which the finally block closes even after the
        // early returns.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // 已决赔款
            ResultSet resultSetYJWJ = dbpool.query(strYJWJ);
            while (resultSetYJWJ.next()) {
                // Each query aggregates to one row; a NULL sum reads as 0.
                douYJWJ = resultSetYJWJ.getDouble("SUMPAID");
            }
            resultSetYJWJ.close();

            // 满期保费
            ResultSet resultSetMQBF = dbpool.query(strMQBF);
            while (resultSetMQBF.next()) {
                douMQBF = resultSetMQBF.getDouble("SUMMQ");
            }
            resultSetMQBF.close();
           
            // 如果满期保费为0，直接返回0;
            if (0.0 == douMQBF) {
                // A zero earned premium gives 0 rather than dividing by zero.
                douResult = 0.0;
                return douResult;
            }
            // For example, 1325 settled over 2650 earned gives 0.5, formatted as ".50" and parsed
            // back to 0.5.
            douResult = Double.parseDouble(df.format((douYJWJ / douMQBF)));
            return douResult;
        }
        catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        }
        catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 根据用户的usercode确定前端用户
     * 
     * @param strUserCode
     *            用户代码
     * @return double 1:前端用户
     * @throws Exception
     */
    public double dealsales(String strUserCode) throws Exception {
        
        // Loads the user by code. A user flag of exactly 121 marks a front-end user and returns 1;
        // any other flag, null or empty included, returns 0.
        DBPrpDuser dbPrpDuser = new DBPrpDuser();
        dbPrpDuser.getInfo(strUserCode);
        if ((dbPrpDuser.getUserFlag() != null
                && !"".equals(dbPrpDuser.getUserFlag()) && "121"
                .equals(dbPrpDuser.getUserFlag()))) {
            return 1;

        }
        return 0;
    }

}
