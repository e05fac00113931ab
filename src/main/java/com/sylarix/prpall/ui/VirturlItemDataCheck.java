/*
 * Validates one imported row of household detail data against shared rules and per-risk-code
 * rules, and checks imported totals against the quantities recorded on the virtual household
 * records. checkData runs the common checks (skipped for risk code 1528), then checkPersonalData
 * builds a method name from the risk code and invokes the matching checkXXXXData method by
 * reflection on a fresh instance. Every check reports problems by appending messages to the
 * caller's errors list. The row-level duplicate checks also record keys in currentUploadMap, so
 * duplicates across rows are found only when the same map is passed for every row of one import.
 * The checkQuantity methods are called separately with a summed quantity and compare it with a
 * limit read through the BL and DB classes.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainLiab;
import com.sylarix.prpall.dbsvr.cb.DBPrpCvirturlItem;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @Description 导入分户数据，数据校验类
 */
public class VirturlItemDataCheck {

    /**
     * Static and shared by all instances. It logs the missing-check-method error and the quantity
     * debug traces.
     */
    private static final Log logger = LogFactory.getLog(VirturlItemDataCheck.class);

    /**
     * @Method checkData(String <span>riskCode</span>, List <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验导入的数据是否完整
     * @param riskCode
     *            险种代码
     * @param errors
     *            Excel清单中分户信息校验错误信息
     * @param uploadedItemMap
     *            数据库中已经存在的分户信息
     * @param currentUploadMap
     *            当前导入的分户中重复的身份证号信息
     * @param prpCvirturlItemSchema
     *            当前Excel清单中的分户信息
     * @param index
     *            当前信息在Excel清单中的条码
     * @return 校验结果
     */
    public boolean checkData(String riskCode, List errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {

        // 按人数承保的意健险（1528）由于没有任何共性信息，需去掉共性导入的环节。
        if (!"1528".equals(riskCode)) {
            // The boolean from the common checks is not used here. Their messages still count,
            // because the final result below is read from errors.size().
            checkCommonData(errors, uploadedItemMap, currentUploadMap, prpCvirturlItemSchema, index);
        }

        // 如果有特定信息要额外校验则进行校验
        checkPersonalData(riskCode, errors, uploadedItemMap, currentUploadMap, prpCvirturlItemSchema, index);

        // The result depends on the whole errors list, not only on this row. If the caller reuses
        // one list for every row, a message from an earlier row makes this return false as well.
        // Example: row 3 fails and row 4 is clean, but checkData for row 4 still returns false
        // when both rows share the list.
        if (errors.size() > 0) {
            return false;
        }

        // Reached only when neither the common checks nor the risk-specific check added anything
        // to errors, and errors held no earlier messages.
        return true;
    }

    /**
     * @Method checkAgriData(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验农居机特有数据的完整性，地址和投保数量的校验
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean checkAgriData(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) {

        boolean checkFlag = true;
        // index is the zero-based row number as text, and messages show it one-based, so index "0"
        // is reported as row 1. A non-numeric index throws NumberFormatException before any field
        // is checked.
        int i = Integer.parseInt(index);

        // The first two characters of the schema's own risk code choose the wording. "31" gets the
        // planting address and insured area messages. Any other prefix, including the 32 codes
        // that checkPersonalData routes here, gets the breeding wording. A risk code shorter than
        // two characters throws StringIndexOutOfBoundsException.
        String classcode = prpCvirturlItemSchema.getRiskCode().substring(0, 2);
        if ("31".equals(classcode)) {
            // 种植险的地址校验分户上的种植地址
            if (prpCvirturlItemSchema.getAddress() == null || prpCvirturlItemSchema.getAddress().equals("")) {
                errors.add("第" + (i + 1) + "条分户的种植地址不能为空，请确认后重新导入！");
                checkFlag = false;
            }
            // 种植险的数量，校验分户上的投保面积
            if (prpCvirturlItemSchema.getQuantity() == null || prpCvirturlItemSchema.getQuantity().equals("")) {
                errors.add("第" + (i + 1) + "条投保面积不能为空，请确认后重新导入！");
                checkFlag = false;
            }

        } else {
            // 养殖险的地址校验分户上的养殖地点
            if (prpCvirturlItemSchema.getAddress() == null || prpCvirturlItemSchema.getAddress().equals("")) {
                errors.add("第" + (i + 1) + "条分户的养殖地点不能为空，请确认后重新导入！");
                checkFlag = false;
            }
            // 养殖险的数量，校验分户上的投保数量
            if (prpCvirturlItemSchema.getQuantity() == null || prpCvirturlItemSchema.getQuantity().equals("")) {
                errors.add("第" + (i + 1) + "条投保数量不能为空，请确认后重新导入！");
                checkFlag = false;
            }
        }
        // Both fields are always checked, so one row can add two messages. uploadedItemMap and
        // currentUploadMap are not read by this method.
        return checkFlag;
    }

    /**
     * @Method check0309Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验家庭财产保险产品家庭财产特有数据的完整性
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check0309Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) {

        boolean checkFlag = true;
        // Used only to print the one-based row number in the messages below.
        int i = Integer.parseInt(index);

        String classcode = prpCvirturlItemSchema.getRiskCode().substring(0, 2);
        // type is read before the null check below; the tier checks run only when no field was empty.
        String type = prpCvirturlItemSchema.getRationType();
        // 普通房间数量
        if (prpCvirturlItemSchema.getRoomQuantity() == null || prpCvirturlItemSchema.getRoomQuantity().equals("")) {
            errors.add("第" + (i + 1) + "条分户的普通房间数量不能为空，请确认后重新导入！");
            checkFlag = false;
        }
        // 厨房间数量
        if (prpCvirturlItemSchema.getKitcount() == null || prpCvirturlItemSchema.getKitcount().equals("")) {
            errors.add("第" + (i + 1) + "条分户的厨房间数不能为空，请确认后重新导入！");
            checkFlag = false;
        }

        // 投保档次
        if (type == null || type.equals("")) {
            errors.add("第" + (i + 1) + "条分户的投保档次不能为空，请确认后重新导入！");
            checkFlag = false;
        }
        // 按房间数和厨房间数计算的限额不能超过所选档次
        if (checkFlag && type.equals("10000")) {
            String RoomQuantity = prpCvirturlItemSchema.getRoomQuantity();
            String Kitcount = prpCvirturlItemSchema.getKitcount();
            // parseInt throws NumberFormatException for a non-integer room or kitchen count.
            // Empty counts are not parsed, because an error was already added for them above.
            int roomQuantity = Integer.parseInt(RoomQuantity);
            int kitcount = Integer.parseInt(Kitcount);
            // With tier "10000" each ordinary room counts 2000 and each kitchen counts 1000.
            // Example: 3 rooms and 2 kitchens give 3*2000 + 2*1000 = 8000, which is accepted. 4
            // rooms and 3 kitchens give 8000 + 3000 = 11000, which is above 10000 and adds a
            // message.
            if (roomQuantity * 2000 + kitcount * 1000 > 10000) {
                errors.add("第" + (i + 1) + "条分户的投保限额不能超过该档次（10000）的限额不能为空，请确认后重新导入！");
                checkFlag = false;
            }
        }
        // Because checkFlag must still be true, type is known to be non-empty here. The 20000 tier
        // doubles both weights to 4000 per room and 2000 per kitchen. Example: 4 rooms and 2
        // kitchens give 16000 + 4000 = 20000, which passes because only a total above 20000 fails.
        // Any type other than the two tiers skips the limit checks.
        if (checkFlag && type.equals("20000")) {
            String RoomQuantity = prpCvirturlItemSchema.getRoomQuantity();
            String Kitcount = prpCvirturlItemSchema.getKitcount();
            int roomQuantity = Integer.parseInt(RoomQuantity);
            int kitcount = Integer.parseInt(Kitcount);
            if (roomQuantity * 4000 + kitcount * 2000 > 20000) {
                errors.add("第" + (i + 1) + "条分户的投保限额不能超过该档次（20000）的限额不能为空，请确认后重新导入！");
                checkFlag = false;
            }
        }

        // False when any count or the tier was empty, or when the weighted total of rooms and
        // kitchens is above the chosen tier.
        return checkFlag;
    }

    /**
     * @Method check0314Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验手机综合类业务 IMEI码等信息
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check0314Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) {

        boolean checkFlag = true;
        int i = Integer.parseInt(index);

        String classcode = prpCvirturlItemSchema.getRiskCode().substring(0, 2);
        String type = prpCvirturlItemSchema.getRationType();
        //  设备id
        if (prpCvirturlItemSchema.getImeinumber() == null || prpCvirturlItemSchema.getImeinumber().equals("")) {
            errors.add("第" + (i + 1) + "设备IMEI码/序列号/编码不能为空，请确认后重新导入！");
            checkFlag = false;
        }
        // 设备类型
        if (prpCvirturlItemSchema.getImeinumber() == null || prpCvirturlItemSchema.getImeinumber().equals("")) {
            errors.add("第" + (i + 1) + "设备类型不能为空，请确认后重新导入！");
            checkFlag = false;
        }

        // False when the IMEI field is null or empty. No other field decides the result here.
        return checkFlag;
    }

    /**
     * @Method check2728Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验2728校园意外伤害保险（全体学生保险计划）
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check2728Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) {

        // The risk-code dispatch reaches this method for code 2728. The item code of the row says
        // whether students or teachers are being imported.
        boolean checkFlag = true;

        String strItemCode = prpCvirturlItemSchema.getItemCode();
        // A null ration type is read as empty. getItemCode is dereferenced without a null guard.
        String strRationType = trimToEmpty(prpCvirturlItemSchema.getRationType());

        // 如果是导入的学生，类型必须是学生；否则为老师，类型必须是老师
        if (strItemCode.equals("001")) {
            // For item code 001 the trimmed ration type must be exactly 学生. Item codes other than
            // 001 and 002 pass without any type check.
            if (!strRationType.equals("学生")) {
                errors.add("您当前导入的是学生信息，Excel清单中\"" + prpCvirturlItemSchema.getFamilyName()
                        + "\"的类型不是学生，请确认后重新导入，谢谢！");
            }
        } else if (strItemCode.equals("002")) {
            if (!strRationType.equals("老师")) {
                errors.add("您当前导入的是老师信息，Excel清单中\"" + prpCvirturlItemSchema.getFamilyName()
                        + "\"的类型不是老师，请确认后重新导入，谢谢！");
            }
        }

        // checkFlag is not changed in this method, so the outcome is carried only by the messages
        // added to errors, which checkData reads through errors.size().
        return checkFlag;

    }

    public boolean check2729Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) {
        // Accepts every row and adds no messages. Because the method exists, checkPersonalData
        // finds it by name and does not take the logged NoSuchMethodException path.
        return true;
    }

    public boolean check2731Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) {
        // Accepts every row without adding messages. Only the common checks apply to this risk
        // code.
        return true;
    }

    /**
     * @Method check2714Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验2714校园意外伤害保险（综合计划）
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check2714Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {
        boolean checkFlag = true;
        // Used only for the one-based row number in messages. A non-numeric index throws
        // NumberFormatException before the ration-type lookup runs.
        int i = Integer.parseInt(index);
        // A null ration type is read as empty, so the empty check below reports it.
        String strRationType = trimToEmpty(prpCvirturlItemSchema.getRationType());

        // 根据保单号，查询所有的方案信息
        Map rationTypeMap = getRationType(prpCvirturlItemSchema.getProposalNo());

        // 方案不能为空
        if (strRationType == null || strRationType.equals("")) {
            errors.add("第" + (i + 1) + "条分户的方案不能为空！");
            checkFlag = false;
        }

        // 导入的方案必须是保单中已有的方案
        if (!rationTypeMap.containsKey(strRationType)) {
            // This check runs even when the type is empty, so an empty type normally adds a second
            // message. The lookup uses the trimmed value, but the message prints the raw getter
            // value, which reads "null" when the field is null.
            errors.add("保单没有方案" + prpCvirturlItemSchema.getRationType() + "，请检查Excel清单中第" + (i + 1)
                    + "条分户的方案类别是否正确！");
            checkFlag = false;
        }
        return checkFlag;
    }

    /**
     * @Method check1516Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验档案管理员（1516）数据的完整性
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check1516Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {
        // Accepts every row. The method exists so that the reflective lookup succeeds for this
        // risk code; checkQuantity limits 1516 through the liability staff count instead.
        return true;
    }

    /**
     * @Method check1542Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验乡镇企业（1542）数据的完整性
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check1542Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {
        // Accepts every row. Row totals for this code are limited later by the liability staff
        // count in checkQuantity.
        return true;
    }

    /**
     * @Method check1537Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验（1537）国际学生意外伤害保险[综合]（乙方项下险种）
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check1537Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {
        // Accepts every row. checkCommonData also skips its virtual-household lookup when
        // characters 1 to 4 of the proposal number are 1537.
        return true;
    }

    /**
     * @Method check2745Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 刑拘险2745数据校验
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check2745Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {
        boolean checkFlag = true;
        // Each of the four insured-person fields below is trimmed with null read as empty. A
        // missing field therefore adds a message instead of throwing.
        int i = Integer.parseInt(index);

        // 被保险人姓名不能为空
        String strName = trimToEmpty(prpCvirturlItemSchema.getFamilyName());
        if (strName == null || strName.equals("")) {
            errors.add("第" + (i + 1) + "条分户的 被保险姓名 不能为空！");
            checkFlag = false;
        }

        // 身份证号不能为空
        String strID = trimToEmpty(prpCvirturlItemSchema.getIdentifyNumber());
        if (strID == null || strID.equals("")) {
            errors.add("第" + (i + 1) + "条分户的 身份证号 不能为空！");
            checkFlag = false;
        }

        // 准驾车型不能为空
        String strType = trimToEmpty(prpCvirturlItemSchema.getFamilyJobName());
        if (strType == null || strType.equals("")) {
            errors.add("第" + (i + 1) + "条分户的 准驾车型 不能为空！");
            checkFlag = false;
        }

        // 身体状况不能为空
        String strPhi = trimToEmpty(prpCvirturlItemSchema.getBrandCode());
        if (strPhi == null || strPhi.equals("")) {
            errors.add("第" + (i + 1) + "条分户的 身体状况 不能为空！");
            checkFlag = false;
        }
        // 投保单的AllinsFlag为4时，必须要有以下信息
        Vector<PrpTmainSchema> prpTmainList = new Vector<PrpTmainSchema>();
        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        // escapeSql doubles any single quote in the proposal number before it is placed in the
        // literal, so AB'C is sent as AB''C.
        prpTmainList = dbPrpTmain.findByConditions("select * from prptmain where proposalno='"
                + escapeSql(prpCvirturlItemSchema.getProposalNo()) + "'");
        // When no proposal row is found, the beneficiary checks are skipped entirely. When several
        // rows match, only the first row's AllinsFlag is used.
        if (prpTmainList.size() > 0) {
            PrpTmainSchema prpTmainSchema = prpTmainList.get(0);
            String flag = prpTmainSchema.getAllinsFlag();
            // Only the exact flag "4" adds the beneficiary checks. Unlike the fields above, the
            // beneficiary name and ID are trimmed directly, so a null value there throws
            // NullPointerException instead of adding a message.
            if (flag != null && !flag.equals("") && flag.equals("4")) {
                // 受益人姓名不能为空
                String allName = prpCvirturlItemSchema.getBenName().trim();
                if (allName == null || allName.equals("")) {
                    errors.add("第" + (i + 1) + "条分户的 受益人姓名 不能为空！");
                    checkFlag = false;
                }

                // 身份证号不能为空
                String allID = prpCvirturlItemSchema.getBenIdentifyNumber().trim();
                if (allID == null || allID.equals("")) {
                    errors.add("第" + (i + 1) + "条分户的 身份证号 不能为空！");
                    checkFlag = false;
                }
            }
        }

        return checkFlag;
    }

    /**
     * @Method check2746Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 2746数据校验
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check2746Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {
        boolean checkFlag = true;
        // These are the same checks as in check2745Data without the driving-licence class field:
        // name, ID number and health status, plus the beneficiary fields when AllinsFlag is "4".
        int i = Integer.parseInt(index);

        // 被保险人姓名不能为空
        String strName = trimToEmpty(prpCvirturlItemSchema.getFamilyName());
        if (strName == null || strName.equals("")) {
            errors.add("第" + (i + 1) + "条分户的 被保险姓名 不能为空！");
            checkFlag = false;
        }

        // 身份证号不能为空
        String strID = trimToEmpty(prpCvirturlItemSchema.getIdentifyNumber());
        if (strID == null || strID.equals("")) {
            errors.add("第" + (i + 1) + "条分户的 身份证号 不能为空！");
            checkFlag = false;
        }

        // 身体状况不能为空
        String strPhi = trimToEmpty(prpCvirturlItemSchema.getBrandCode());
        if (strPhi == null || strPhi.equals("")) {
            errors.add("第" + (i + 1) + "条分户的 身体状况 不能为空！");
            checkFlag = false;
        }
        // 投保单的AllinsFlag为4时，必须要有以下信息
        Vector<PrpTmainSchema> prpTmainList = new Vector<PrpTmainSchema>();
        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        // The proposal number is quote-escaped. The query runs for every row, even when earlier
        // fields have already failed.
        prpTmainList = dbPrpTmain.findByConditions("select * from prptmain where proposalno='"
                + escapeSql(prpCvirturlItemSchema.getProposalNo()) + "'");
        if (prpTmainList.size() > 0) {
            PrpTmainSchema prpTmainSchema = prpTmainList.get(0);
            String flag = prpTmainSchema.getAllinsFlag();
            // Only the flag "4" requires beneficiary data. A null beneficiary name or ID throws
            // NullPointerException from trim before the empty test is reached.
            if (flag != null && !flag.equals("") && flag.equals("4")) {
                // 受益人姓名不能为空
                String allName = prpCvirturlItemSchema.getBenName().trim();
                if (allName == null || allName.equals("")) {
                    errors.add("第" + (i + 1) + "条分户的 受益人姓名 不能为空！");
                    checkFlag = false;
                }

                // 身份证号不能为空
                String allID = prpCvirturlItemSchema.getBenIdentifyNumber().trim();
                if (allID == null || allID.equals("")) {
                    errors.add("第" + (i + 1) + "条分户的 身份证号 不能为空！");
                    checkFlag = false;
                }
            }
        }

        return checkFlag;
    }

    /**
     * @Method check2708Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验文化广播电视系统财产保险（2708）数据的完整性
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check2708Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {
        boolean checkFlag = true;
        int i = Integer.parseInt(index);
        // A null ration type is read as empty. An empty type produces both the "empty" and the
        // "not on the policy" errors.
        String strRationType = trimToEmpty(prpCvirturlItemSchema.getRationType());

        // 根据保单号，查询所有的方案信息
        Map rationTypeMap = getRationType(prpCvirturlItemSchema.getProposalNo());

        // 方案不能为空
        if (strRationType == null || strRationType.equals("")) {
            errors.add("第" + (i + 1) + "条分户的方案不能为空！");
            checkFlag = false;
        }

        // 导入的方案必须是保单中已有的方案
        if (!rationTypeMap.containsKey(strRationType)) {
            // The key set comes from getRationType, so a type passes only if some virtual
            // household row of the proposal carries exactly that type. Surrounding spaces in the
            // Excel value are removed before the lookup.
            errors.add("保单没有方案" + prpCvirturlItemSchema.getRationType() + "，请检查Excel清单中第" + (i + 1)
                    + "条分户的方案类别是否正确！");
            checkFlag = false;
        }

        return checkFlag;
    }

    /**
     * @Method checkZH01Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验家财险普通档数据的完整性
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean checkZH01Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {
        boolean checkFlag = true;
        // Parsed once and used only for the one-based row number shown in every message of this
        // method.
        int i = Integer.parseInt(index);
        // All four fields are trimmed with a null read as empty, so a missing value adds an
        // error.
        String strRationType = trimToEmpty(prpCvirturlItemSchema.getRationType());
        // 户序号
        String strHouseNumber = trimToEmpty(prpCvirturlItemSchema.getHouseNumber());
        // 是否主被保险人
        String strMainInsuredFlag = trimToEmpty(prpCvirturlItemSchema.getMainInsuredFlag());
        // 投保房屋地址
        String strAddress = trimToEmpty(prpCvirturlItemSchema.getAddress());
        // 根据保单号，查询所有的方案信息
        Map rationTypeMap = getRationType(prpCvirturlItemSchema.getProposalNo());

        // 方案不能为空
        if (strRationType == null || strRationType.equals("")) {
            errors.add("第" + (i + 1) + "条分户的方案不能为空！");
            checkFlag = false;
        }
        // 户序号不能为空
        if (strHouseNumber == null || strHouseNumber.equals("")) {
            errors.add("第" + (i + 1) + "条分户的户序号不能为空！");
            checkFlag = false;
        }
        // 是否主被保险人不能为空
        if (strMainInsuredFlag == null || strMainInsuredFlag.equals("")) {
            errors.add("第" + (i + 1) + "条分户的是否主被保险人不能为空！");
            checkFlag = false;
        }
        // 投保房屋地址不能为空
        if (strAddress == null || strAddress.equals("")) {
            errors.add("第" + (i + 1) + "条分户的投保房屋地址不能为空！");
            checkFlag = false;
        }

        // 导入的方案必须是保单中已有的方案
        if (!rationTypeMap.containsKey(strRationType)) {
            // All four presence checks run before this lookup, so one row can add up to five
            // messages. Example: a row with every field blank adds four "empty" messages plus the
            // missing-type message.
            errors.add("保单没有方案" + prpCvirturlItemSchema.getRationType() + "，请检查Excel清单中第" + (i + 1)
                    + "条分户的方案类别是否正确！");
            checkFlag = false;
        }

        return checkFlag;
    }

    /**
     * @Method checkZH02Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验家财险简装修档数据的完整性
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean checkZH02Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {
        boolean checkFlag = true;
        // Applies the same four presence checks and ration-type lookup as checkZH01Data. It is
        // reached only when the risk code passed to checkData is ZH02, because the method name is
        // built from that code.
        int i = Integer.parseInt(index);
        // 方案
        String strRationType = trimToEmpty(prpCvirturlItemSchema.getRationType());
        // 户序号
        String strHouseNumber = trimToEmpty(prpCvirturlItemSchema.getHouseNumber());
        // 是否主被保险人
        String strMainInsuredFlag = trimToEmpty(prpCvirturlItemSchema.getMainInsuredFlag());
        // 投保房屋地址
        String strAddress = trimToEmpty(prpCvirturlItemSchema.getAddress());
        // 根据保单号，查询所有的方案信息
        Map rationTypeMap = getRationType(prpCvirturlItemSchema.getProposalNo());

        // 方案不能为空
        if (strRationType == null || strRationType.equals("")) {
            errors.add("第" + (i + 1) + "条分户的方案不能为空！");
            checkFlag = false;
        }
        // 户序号不能为空
        if (strHouseNumber == null || strHouseNumber.equals("")) {
            errors.add("第" + (i + 1) + "条分户的户序号不能为空！");
            checkFlag = false;
        }
        // 是否主被保险人不能为空
        if (strMainInsuredFlag == null || strMainInsuredFlag.equals("")) {
            errors.add("第" + (i + 1) + "条分户的是否主被保险人不能为空！");
            checkFlag = false;
        }
        // 投保房屋地址不能为空
        if (strAddress == null || strAddress.equals("")) {
            errors.add("第" + (i + 1) + "条分户的投保房屋地址不能为空！");
            checkFlag = false;
        }

        // 导入的方案必须是保单中已有的方案
        if (!rationTypeMap.containsKey(strRationType)) {
            errors.add("保单没有方案" + prpCvirturlItemSchema.getRationType() + "，请检查Excel清单中第" + (i + 1)
                    + "条分户的方案类别是否正确！");
            checkFlag = false;
        }

        return checkFlag;
    }

    /**
     * @Method check1528Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 意健险1528特有数据的完整性校验
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check1528Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {
        boolean checkFlag = true;
        // For 1528, checkData skips the common checks, so this method does the only duplicate
        // detection, keyed by vehicle rather than by name and ID number. Brand code and car number
        // are trimmed directly, so a null value throws NullPointerException.
        int i = Integer.parseInt(index);
        // 车辆厂牌型号
        String strBrandCode = prpCvirturlItemSchema.getBrandCode().trim();
        // 车辆编号
        String strCarNumber = prpCvirturlItemSchema.getCarNumber().trim();

        // 车辆厂牌型号不能为空
        if (strBrandCode == null || strBrandCode.equals("")) {
            errors.add("第" + (i + 1) + "条车辆信息的车辆厂牌型号不能为空！");
            checkFlag = false;
        }

        // 车辆编号不能为空
        if (strCarNumber == null || strCarNumber.equals("")) {
            errors.add("第" + (i + 1) + "条车辆信息的车辆编号不能为空！");
            checkFlag = false;
        }

        // 车辆厂牌型号 + 车辆编号作为唯一性判断的标识
        String key = String.valueOf(prpCvirturlItemSchema.getBrandCode())
                + prpCvirturlItemSchema.getCarNumber();

        // The key is the untrimmed brand code directly followed by the car number; for example XY
        // and 12 give XY12. The first occurrence is stored with its row index, and later rows with
        // the same key add a message without replacing the stored index.
        if (currentUploadMap.containsKey(key)) {
            errors.add("您导入车辆清单中\"" + prpCvirturlItemSchema.getBrandCode() + "  "
                    + prpCvirturlItemSchema.getCarNumber() + "\"的信息重复，请认真检查您的导入清单数据！");
        } else {
            currentUploadMap.put((String.valueOf(prpCvirturlItemSchema.getBrandCode()) + prpCvirturlItemSchema
                    .getCarNumber()), i);
        }

        // uploadedItemMap must hold keys built the same way, brand code followed by car number.
        // Only containsKey is used, so the map's values are never read.
        if (uploadedItemMap.containsKey(key)) {
            errors.add("系统已经存在\"" + prpCvirturlItemSchema.getBrandCode() + "  "
                    + prpCvirturlItemSchema.getCarNumber() + "\"的信息，不允行重复导入车辆信息，请确认当前车辆信息是否已经导入系统！");
        }

        // The two duplicate messages do not set checkFlag to false, so the returned value reflects
        // only the two empty-field checks.
        return checkFlag;
    }

    /**
     * @Method check3221Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 犬伤人险3221特有数据的完整性校验
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check3221Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {
        // Accepts every row. Because of the exclusion in checkPersonalData, 3221 reaches this
        // method instead of checkAgriData.
        return true;
    }

    /**
     * @Method checkPersonalData(String <span>riskCode</span>, List <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 按险种寻找并执行特定的校验
     * @param riskCode
     *            险种代码
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     */
    @SuppressWarnings("unchecked")
    private void checkPersonalData(String riskCode, List errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {

        // 定义一个临时变量保存
        String pakageName = "com.sylarix.prpall.ui.VirturlItemDataCheck";
        // Every risk code that starts with 31 or 32, except 3221, is routed to checkAgriData.
        // Example: 3105 becomes "Agri" and calls checkAgriData, while 3221 calls check3221Data.
        // Reassigning riskCode changes only this local copy.
        if ((riskCode.startsWith("31") || riskCode.startsWith("32")) && !riskCode.equals("3221")) {
            riskCode = "Agri";
        }

        // Example: 0309 gives check0309Data and ZH01 gives checkZH01Data. Any code without a
        // matching public method ends in the NoSuchMethodException branch.
        String methodName = "check" + riskCode + "Data";

        // 注册类的位置
        Class className = Class.forName(pakageName);
        // A new instance is created through the public no-argument constructor on every call. The
        // class holds no instance fields, so the result is the same as calling the method on this.
        Object object = className.newInstance();

        // getMethod needs an exact parameter match, (ArrayList, Map, Map, PrpCvirturlItemSchema,
        // String). A check method declared with List for errors would not be found and would be
        // treated as missing.
        Class[] partypes = new Class[5];
        Object[] params = null;

        partypes[0] = ArrayList.class;
        partypes[1] = Map.class;
        partypes[2] = Map.class;
        partypes[3] = PrpCvirturlItemSchema.class;
        partypes[4] = String.class;

        try {
            Method method = className.getMethod(methodName, partypes);

            // errors is declared here as a List, but the target method takes ArrayList. The
            // caller's list must therefore be an ArrayList at runtime, otherwise invoke throws
            // IllegalArgumentException.
            params = new Object[] { errors, uploadedItemMap, currentUploadMap, prpCvirturlItemSchema, index };

            // The boolean returned by the check is discarded, and only the messages it adds count.
            // An exception thrown inside the check arrives wrapped in InvocationTargetException
            // and propagates out of checkData.
            method.invoke(object, params);
        } catch (NoSuchMethodException ne) {// 如果没有这个方法也不能抛出异常，因为执行这个方法时，还需往下走。
            // The row then counts as valid unless the common checks or earlier rows added
            // messages.
            logger.error("当前险种没有相应的校验方法，系统不做校验，继续往下执行");
            ne.printStackTrace();
        }
    }

    /**
     * 
     * @Method checkCommonData(List <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 共性校验
     * @param errors
     * @param uploadedItemMap
     * @param currentUploadMap
     * @param prpCvirturlItemSchema
     * @param index
     * @return 校验结果
     */
    private boolean checkCommonData(List errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) throws Exception {
        boolean checkFlag = true;

        // Parsed for the one-based row number. A non-numeric index throws NumberFormatException
        // before any other check.
        int i = Integer.parseInt(index);
        String strProposalNo = prpCvirturlItemSchema.getProposalNo();

        // 被保险人姓名不能为空
        if (prpCvirturlItemSchema.getFamilyName() == null || prpCvirturlItemSchema.getFamilyName().equals("")) {
            // Empty-field messages do not set checkFlag directly. The size check at the end turns
            // any message into a false result.
            errors.add("第" + (i + 1) + "条分户的姓名不能为空！");
        }

        // 身份证号，不能为空
        if (prpCvirturlItemSchema.getIdentifyNumber() == null
                || prpCvirturlItemSchema.getIdentifyNumber().equals("")) {
            errors.add("第" + (i + 1) + "条分户的身份证号不能为空！");
        }

        // 非1537的投保单必须已存在虚拟分户信息
        if (!"1537".equals(strProposalNo.substring(1, 5))) {
            // Characters 1 to 4 of the proposal number are compared with 1537, so a number like
            // A1537B skips this lookup. A proposal number shorter than five characters throws
            // StringIndexOutOfBoundsException. Every other proposal must already have at least one
            // row with virturlflag '1'.
            BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
            blPrpCvirturlItem.query("ProposalNo = '" + escapeSql(strProposalNo) + "' and virturlflag = '1'");
            if (blPrpCvirturlItem.getSize() == 0) {
                // 当前投保单/保单中不存在虚拟分户信息，不能导入明细分户
                errors.add("当前投保单/保单不存在虚拟分户信息，不能导入明细分户信息，请跟系统管理员联系！");
            }
        }

        // 姓名 + 身份证号作为唯一性判断的标识
        String key = String.valueOf(prpCvirturlItemSchema.getFamilyName())
                + prpCvirturlItemSchema.getIdentifyNumber();

        // The key is the name directly followed by the ID number, and String.valueOf turns a null
        // name into the text "null". Example: Li and 1234 give Li1234. A key seen in an earlier
        // row adds a message, and the stored row index is kept.
        if (currentUploadMap.containsKey(key)) {
            errors.add("您导入分户清单中\"" + prpCvirturlItemSchema.getFamilyName()
                    + "\"的身份证号信息重复，请认真检查您的导入清单数据！");
        } else {
            // Only the first occurrence of a key is stored, with its zero-based row index as the
            // value.
            currentUploadMap.put(
                    String.valueOf(prpCvirturlItemSchema.getFamilyName())
                            + prpCvirturlItemSchema.getIdentifyNumber(), i);
        }

        // uploadedItemMap must use the same name-plus-ID key form. Only its keys are checked.
        if (uploadedItemMap.containsKey(key)) {
            errors.add("系统已经存在分户\"" + prpCvirturlItemSchema.getFamilyName()
                    + "\"的信息，不允行重复导入分户信息，请确认当前分户的信息是否已经导入系统！");
        }

        // This counts every message in the list, including ones from earlier rows, so checkFlag
        // can be false even when this row is clean.
        if (errors.size() > 0) {
            checkFlag = false;
        }

        return checkFlag;

    }

    /**
     * @Method checkQuantity(List <span>errors</span>, String <span>strProposalNo</span>,
     *         String <span>strRiskCode</span>, String <span>strItemCode</span>,
     *         double <span>dbQuantity</span>)
     * @Description 当前导入的分户信息不能超出虚拟分户数量
     * @param errors
     * @param strProposalNo
     * @param strRiskCode
     * @param strItemCode
     * @param dbQuantity
     * @return 校验结果
     */
    public boolean checkQuantity(List errors, String strProposalNo, String strRiskCode, String strItemCode,
            double dbQuantity) throws UserException, Exception {
        double dbVirQuantity = 0;
        boolean iSuccess = true;
        // The base filter limits the query to the proposal's virtual household rows. The closing
        // quote ends the literal, so the missing space before And still parses as SQL.
        String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) + "'And virturlFlag = '1'";

        // For 2714, 3221, 2708 and 0309 the item code argument is compared with rationtype. 0314
        // adds no condition. Every other code compares it with itemcode.
        if ("2714".equals(strRiskCode) || "3221".equals(strRiskCode)) {
            iWherePart += " and rationtype = '" + escapeSql(strItemCode) + "'";
        } else if ("2708".equals(strRiskCode)) {
            iWherePart += " and rationtype = '" + escapeSql(strItemCode) + "'";
        } else if ("0309".equals(strRiskCode)) {
            iWherePart += " and rationtype = '" + escapeSql(strItemCode) + "'";
        } else if ("0314".equals(strRiskCode)) {
            // 0314不追加方案条件
        } else if ("1542".equals(strRiskCode)) {
            if (!"1537".equals(strRiskCode)) {
                if ("".equals(strItemCode)) {
                    iWherePart += " and itemcode is null ";
                } else {
                    iWherePart += " and itemcode = '" + escapeSql(strItemCode) + "'";
                }
            }

        } else if ("1516".equals(strRiskCode)) {
            if ("".equals(strItemCode)) {
                iWherePart += " and itemcode is null ";
            } else {
                iWherePart += " and itemcode = '" + escapeSql(strItemCode) + "'";
            }
        } else {
            // An empty item code selects rows whose itemcode is NULL instead of comparing with an
            // empty literal.
            if ("".equals(strItemCode)) {
                iWherePart += " and itemcode is null ";
            } else {
                iWherePart += " and itemcode = '" + escapeSql(strItemCode) + "'";
            }
        }

        BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
        // For these three codes the limit is the liability staff count. The proposal is first
        // looked up in the policy main table; if a policy exists, its liability row is read by
        // policy number.
        if ("1516".equals(strRiskCode) || "1542".equals(strRiskCode) || "1537".equals(strRiskCode)) {// 档案管理员特殊处理，以及乡镇企业特殊处理
            iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) + "'";
            BLPrpCmain blPrpCmain = new BLPrpCmain();

            blPrpCmain.query(iWherePart);

            if (blPrpCmain.getSize() > 0) {
                String strPolicyNo = (blPrpCmain.getArr(0)).getPolicyNo();

                iWherePart = "PolicyNo ='" + escapeSql(strPolicyNo) + "'";
                BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();

                blPrpCmainLiab.query(iWherePart);

                PrpCmainLiabSchema prpCmainLiabSchema = null;
                if (blPrpCmainLiab.getSize() > 0) {
                    prpCmainLiabSchema = blPrpCmainLiab.getArr(0);
                }

                if (prpCmainLiabSchema != null) {
                    // The staff count goes through ChgData.chgStrZero before Double.parseDouble.
                    // If there is no liability row the limit stays 0, so any positive total fails.
                    // Example: staff count 50 with a total of 51 adds the message, and 50 passes.
                    dbVirQuantity = Double.parseDouble(ChgData.chgStrZero(prpCmainLiabSchema.getStaffCount()));
                }

                // The debug strings are built only when debug logging is on.
                if (logger.isDebugEnabled()) {
                    logger.debug("iWherePart == " + iWherePart);
                    logger.debug("导入分户的数量之和 == " + dbQuantity + "; 虚拟分户数量 == " + dbVirQuantity);
                }

                if (dbQuantity > dbVirQuantity) {
                    iSuccess = false;
                    errors.add("本次导入的分户总数量（若是团意险，系统逐一校验每一方案下的数量）大于虚拟分户的数量，请修改后后再重新导入！");
                }
            } else {
                // 尚未生成保单时，按投保单的责任险信息取人数
                BLPrpTmainLiab blPrpTmainLiab = new BLPrpTmainLiab();

                // iWherePart still holds the ProposalNo condition here, because it is replaced by
                // the PolicyNo condition only inside the branch above. So this reads the
                // proposal's own liability row.
                blPrpTmainLiab.query(iWherePart);

                PrpTmainLiabSchema prpTmainLiabSchema = null;
                if (blPrpTmainLiab.getSize() > 0) {
                    prpTmainLiabSchema = blPrpTmainLiab.getArr(0);
                }

                if (prpTmainLiabSchema != null) {
                    dbVirQuantity = Double.parseDouble(ChgData.chgStrZero(prpTmainLiabSchema.getStaffCount()));
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("iWherePart == " + iWherePart);
                    logger.debug("导入分户的数量之和 == " + dbQuantity + "; 虚拟分户数量 == " + dbVirQuantity);
                }

                if (dbQuantity > dbVirQuantity) {
                    iSuccess = false;
                    errors.add("本次导入的分户总数量（若是团意险，系统逐一校验每一方案下的数量）大于虚拟分户的数量，请修改后后再重新导入！");
                }
            }
        } else if ("2742".equals(strRiskCode) || "2714".equals(strRiskCode)) {
            iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) + "'";
            // For 2742 and 2714 the limit is the insured count that getCountInsured returns for
            // all rows of the proposal, with no virturlFlag or ration-type condition.
            dbVirQuantity = blPrpCvirturlItem.getCountInsured(iWherePart);

            if (logger.isDebugEnabled()) {
                logger.debug("iWherePart == " + iWherePart);
                logger.debug("导入分户的数量之和 == " + dbQuantity + "; 虚拟分户数量 == " + dbVirQuantity);
            }

            if (dbQuantity > dbVirQuantity) {
                iSuccess = false;
                errors.add("本次导入的分户总数量（若是团意险，系统逐一校验每一方案下的数量）大于虚拟分户的数量，请修改后后再重新导入！");
            }
        } else {// 其他的各险种校验
            // Runs the filter built above. The first returned row's quantity becomes the limit
            // unless the 2606 or 2609 rule below applies.
            blPrpCvirturlItem.query(iWherePart);

            PrpCvirturlItemSchema prpCvirturlItemSchema = null;
            PrpCvirturlItemSchema prpCvirturlItemSchema1 = null;

            if (blPrpCvirturlItem.getSize() > 0) {
                prpCvirturlItemSchema = blPrpCvirturlItem.getArr(0);
            }

            // For 2606 and 2609 the row with the largest quantity is used. Example: quantities 10,
            // 40 and 25 give a limit of 40. A later row with an equal quantity does not replace
            // the earlier one. With no rows the loop does nothing.
            if ("2606".equals(strRiskCode) || "2609".equals(strRiskCode)) {// 2606、2609取数量最大的虚拟分户

                for (int index = 0; index < blPrpCvirturlItem.getSize(); index++) {
                    prpCvirturlItemSchema1 = blPrpCvirturlItem.getArr(index);

                    if (Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema1.getQuantity())) > Double
                            .parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity()))) {
                        prpCvirturlItemSchema = blPrpCvirturlItem.getArr(index);
                    }
                }

            }

            if (prpCvirturlItemSchema != null) {
                dbVirQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity()));
            }

            if (logger.isDebugEnabled()) {
                logger.debug("iWherePart == " + iWherePart);
                logger.debug("导入分户的数量之和 == " + dbQuantity + "; 虚拟分户数量 == " + dbVirQuantity);
            }

            // The comparison is strict, so a total equal to the limit passes. With no matching row
            // the limit stays 0.
            if (dbQuantity > dbVirQuantity) {
                iSuccess = false;
                errors.add("本次导入的分户总数量（若是团意险，系统逐一校验每一方案下的数量）大于虚拟分户的数量，请修改后后再重新导入！");
            }

        }

        return iSuccess;
    }

    /**
     * 
     * @Method checkQuantityZH2714(List <span>errors</span>, String <span>strProposalNo</span>,
     *         String <span>strRiskCode</span>, String <span>strItemCode</span>,
     *         double <span>dbQuantity</span>)
     * @Description 2714综合计划的校验
     * @param errors
     * @param strProposalNo
     * @param strRiskCode
     * @param strItemCode
     * @param dbQuantity
     * @return 校验结果
     * @throws UserException
     * @throws Exception
     */
    public boolean checkQuantityZH2714(List errors, String strProposalNo, String strRiskCode, String strItemCode,
            double dbQuantity) throws UserException, Exception {
        double dbVirQuantity = 0;
        boolean iSuccess = true;
        String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) + "'And virturlFlag = '1'";

        // The ration-type condition is always added here. strRiskCode is not read, so the same
        // query runs whatever code is passed.
        iWherePart += " and rationtype = '" + escapeSql(strItemCode) + "'";

        BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
        blPrpCvirturlItem.query(iWherePart);

        PrpCvirturlItemSchema prpCvirturlItemSchema = null;
        if (blPrpCvirturlItem.getSize() > 0) {
            prpCvirturlItemSchema = blPrpCvirturlItem.getArr(0);
        }
        if (prpCvirturlItemSchema != null) {
            // Only the first matching virtual row counts. If there is no match, the limit is 0.
            dbVirQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity()));
        }
        if (logger.isDebugEnabled()) {
            logger.debug("iWherePart == " + iWherePart);
            logger.debug("导入分户的数量之和 == " + dbQuantity + "; 虚拟分户数量 == " + dbVirQuantity);
        }
        // Example: a plan limit of 30 with 30 imported passes, while 31 adds this plan-specific
        // message.
        if (dbQuantity > dbVirQuantity) {
            iSuccess = false;
            errors.add("本次导入的分户方案总数量大于承保虚拟分户方案的数量，请修改后后再重新导入！");
        }
        return iSuccess;
    }

    /**
     * 
     * @Method checkQuantityZH0305(List <span>errors</span>, String <span>strProposalNo</span>,
     *         double <span>dbQuantity</span>)
     * @Description 0305甲型流感险的校验
     * @param errors
     * @param strProposalNo
     * @param dbQuantity
     * @return 校验结果
     * @throws UserException
     * @throws Exception
     */
    public boolean checkQuantityZH0305(List errors, String strProposalNo, double dbQuantity)
            throws UserException, Exception {
        double dbVirQuantity = 0;
        boolean iSuccess = true;
        String iWherePart = "";
        // The first character of the number chooses the column: "1" is matched against ProposalNo
        // and "2" against policyno, both limited to kind code 0305001 virtual rows. Any other
        // first character runs no query, so the limit stays 0. An empty number throws
        // StringIndexOutOfBoundsException.
        if (strProposalNo.substring(0, 1).equals("1")) {
            iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) + "'" +
                        " and kindcode='0305001'" +
                        "  And virturlFlag = '1' ";
            
            BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
            blPrpCvirturlItem.query(iWherePart);

            PrpCvirturlItemSchema prpCvirturlItemSchema = null;

            if (blPrpCvirturlItem.getSize() > 0) {
                prpCvirturlItemSchema = blPrpCvirturlItem.getArr(0);
            }

            if (prpCvirturlItemSchema != null) {
                dbVirQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity()));
            }
        } else if (strProposalNo.substring(0, 1).equals("2")) {
            iWherePart = "policyno ='" + escapeSql(strProposalNo) + "'" +
                        " and kindcode='0305001'" +
                        " And virturlFlag = '1' ";
            
            BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
            blPrpCvirturlItem.query(iWherePart);

            PrpCvirturlItemSchema PrpCvirturlItemSchema1 = null;
            if (blPrpCvirturlItem.getSize() > 0) {
                PrpCvirturlItemSchema1 = blPrpCvirturlItem.getArr(0);
            }
            if (PrpCvirturlItemSchema1 != null) {
                dbVirQuantity = Double.parseDouble(ChgData.chgStrZero(PrpCvirturlItemSchema1.getQuantity()));
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("iWherePart == " + iWherePart);
            logger.debug("导入分户的户数数量之和 == " + dbQuantity + "; 虚拟分户户数数量 == "
                    + dbVirQuantity);
        }
        // Example: a virtual household count of 200 with 201 imported adds the message, while
        // exactly 200 passes.
        if (dbQuantity > dbVirQuantity) {
            iSuccess = false;
            errors.add("本次导入的分户户数总数量大于承保时分户户数的总数量，请修改后后再重新导入！");
        }
        return iSuccess;
    }

    /**
     * @Method check2743Data(ArrayList <span>errors</span>,
     *         Map <span>uploadedItemMap</span>, Map <span>currentUploadMap</span>,
     *         PrpCvirturlItemSchema <span>prpCvirturlItemSchema</span>, String
     *         <span>index</span>)
     * @Description 校验2743意健组合计划特有数据的完整性
     * @param errors
     *            错误信息集合
     * @param uploadedItemMap
     *            已经存在的地址和数量
     * @param currentUploadMap
     *            用于检查当前导入的分户信息中是否有重复
     * @param prpCvirturlItemSchema
     *            当前的分户信息
     * @param index
     *            当前分户信息的序号
     * @return 校验结果
     */
    public boolean check2743Data(ArrayList errors, Map uploadedItemMap, Map currentUploadMap,
            PrpCvirturlItemSchema prpCvirturlItemSchema, String index) {
        // Accepts every row and adds nothing. Its presence lets the reflective dispatch succeed
        // for 2743.
        return true;
    }

    /**
     * @Method getRationType(String <span>iProposalNo</span>)
     * @Description 根据保单号，获得该保单下所有的方案名称
     * @param iProposalNo
     * @return Map 该保单下所有的方案集合
     * @throws UserException
     * @throws Exception
     */
    private Map getRationType(String iProposalNo) throws UserException, Exception {
        Map hashMap = new HashMap();
        String iWherePart = "ProposalNo ='" + escapeSql(iProposalNo) + "'And virturlFlag = '1' ";
        DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();

        // The rows come from getFamilyRationType with the proposal and virturlFlag '1' filter.
        BLPrpCvirturlItem blPrpCvirturlItem = dbPrpCvirturlItem.getFamilyRationType(iWherePart);
        for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
            PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
            // Keys are ration types and values are row positions. Callers use only containsKey, so
            // the values are never read. A repeated ration type keeps its last position, and a
            // null type becomes the HashMap's null key.
            hashMap.put(prpCvirturlItemSchema.getRationType(), i);
        }

        return hashMap;
    }

    /**
     * 将字符串中的单引号转义，用于拼接SQL字符串常量
     */
    private static String escapeSql(String value) {
        // Example: AB'C becomes AB''C. Null stays null, and string concatenation then writes it
        // into the query as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 去除首尾空格，null按空串处理
     */
    private static String trimToEmpty(String value) {
        // Lets the check methods test only for the empty string. Example: null and "  " both
        // become "".
        return value == null ? "" : value.trim();
    }

}
