package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCmainCoeffSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpPmainCoeffSchema;
import com.sylarix.prpall.schema.PrpPnameSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitSchema;
import com.sylarix.prpall.schema.PrpPshipDriverSchema;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

// Routines that build the endorsement-level P-table records from the old and new policy
// snapshots, covering names, plans, ship drivers, main coefficients, profits and profit details.
public class BLEndorse {

  /**
	 * 生成被保险人清单记录
	 *
	 * @param iPolicyOld BLPolicy
	 * @param iPolicyNew BLPolicy
	 * @throws Exception
	 * @throws UserException
	 * @return void
	 */
  private void generatePrpPname(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
    // 下标
    int i = 0, intOld = 0;
    // 定义变量
    PrpPnameSchema prpPnameSchema = null;
    PrpCnameSchema prpCnameOldSchema = null;
    PrpCnameSchema prpCnameNewSchema = null;

    // 新记录数少于旧记录数时不处理
    if (iPolicyNew.getBLPrpCname().getSize() < iPolicyOld.getBLPrpCname().getSize()) {
      // When the new list is shorter, no P records are produced for this table. Only a message
      // goes to standard error, and the caller gets no exception.
      System.err.println("BLEndorse.generatePrpPname: new.size<old.size !!!");
      return;
    }

    // 生成被保险人清单记录
    for (i = 0; i < iPolicyNew.getBLPrpCname().getSize(); i++) {
      // 被保险人信息
      prpCnameNewSchema = iPolicyNew.getBLPrpCname().getArr(i);
      // 新增记录(I标志)没有对应的旧记录，取新记录本身
      if ( (prpCnameNewSchema.getFlag().length() > 0) && (prpCnameNewSchema.getFlag().charAt(0) == 'I')) {
        // length() is tested first, so an empty flag counts as an existing row instead of throwing
        // on charAt(0).
        prpCnameOldSchema = prpCnameNewSchema;
      }
      else {
        // Old rows are consumed in order and skipped only for new rows flagged 'I', so both lists
        // must hold the matching records in the same order. Example: new flags " ", "I", " " with
        // two old rows pair new 0 with old 0, new 1 with itself, and new 2 with old 1.
        prpCnameOldSchema = iPolicyOld.getBLPrpCname().getArr(intOld);
        intOld++;
      }

      // Every column is copied from the old row except Flag, which keeps the new row's change
      // mark. For an inserted row, old and new are the same object, so all columns carry the new
      // values.
      prpPnameSchema = new PrpPnameSchema();
      // The endorse number comes from the first head record, so the head list must already hold a
      // record when this runs.
      prpPnameSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      prpPnameSchema.setPolicyNo(prpCnameOldSchema.getPolicyNo());
      prpPnameSchema.setRiskCode(prpCnameOldSchema.getRiskCode());
      prpPnameSchema.setSerialNo(prpCnameOldSchema.getSerialNo());
      prpPnameSchema.setEmployeeCode(prpCnameOldSchema.getEmployeeCode());
      prpPnameSchema.setEmployeeName(prpCnameOldSchema.getEmployeeName());
      prpPnameSchema.setSex(prpCnameOldSchema.getSex());
      prpPnameSchema.setAge(prpCnameOldSchema.getAge());
      prpPnameSchema.setHealth(prpCnameOldSchema.getHealth());
      prpPnameSchema.setKindCode(prpCnameOldSchema.getKindCode());
      prpPnameSchema.setKindName(prpCnameOldSchema.getKindName());
      prpPnameSchema.setItemCode(prpCnameOldSchema.getItemCode());
      prpPnameSchema.setItemDetailName(prpCnameOldSchema.getItemDetailName());
      prpPnameSchema.setJobCode(prpCnameOldSchema.getJobCode());
      prpPnameSchema.setJobName(prpCnameOldSchema.getJobName());
      prpPnameSchema.setIdentifyNumber(prpCnameOldSchema.getIdentifyNumber());
      prpPnameSchema.setIdentifyType(prpCnameOldSchema.getIdentifyType());
      prpPnameSchema.setJobUnit(prpCnameOldSchema.getJobUnit());
      prpPnameSchema.setCurrency(prpCnameOldSchema.getCurrency());
      prpPnameSchema.setMonthWage(prpCnameOldSchema.getMonthWage());
      prpPnameSchema.setCurrency1(prpCnameOldSchema.getCurrency1());
      prpPnameSchema.setSumLimit(prpCnameOldSchema.getSumLimit());
      prpPnameSchema.setStartDate(prpCnameOldSchema.getStartDate());
      prpPnameSchema.setStartHour(prpCnameOldSchema.getStartHour());
      prpPnameSchema.setEndDate(prpCnameOldSchema.getEndDate());
      prpPnameSchema.setEndHour(prpCnameOldSchema.getEndHour());
      prpPnameSchema.setFlag(prpCnameNewSchema.getFlag());
      //调用函数填表
      getBLPrpPname().setArr(prpPnameSchema);
    }
  }

  /**
	 * 生成缴费计划
	 *
	 * @param iPolicyOld BLPolicy
	 * @param iPolicyNew BLPolicy
	 * @throws Exception
	 * @throws UserException
	 * @return void
	 */
  private void generatePrpPplan(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
    //定义变量
    PrpPplanSchema prpPplanSchema = null;
    PrpCplanSchema prpCplanOldSchema = null;
    PrpCplanSchema prpCplanNewSchema = null;

    int i = 0, intOld = 0;

    // 新记录数少于旧记录数时不处理
    if (iPolicyNew.getBLPrpCplan().getSize() < iPolicyOld.getBLPrpCplan().getSize()) {
      // A shorter new plan list leaves the P plan table without rows from this call.
      System.err.println("BLEndorse.generatePrpPplan: new.size<old.size !!!");
      return;
    }
    //生成缴费计划
    for (i = 0; i < iPolicyNew.getBLPrpCplan().getSize(); i++) {
      // 缴费计划层
      prpCplanNewSchema = iPolicyNew.getBLPrpCplan().getArr(i);

      // An empty flag counts as an existing row, so it consumes the next old plan.
      if ( (prpCplanNewSchema.getFlag().length() > 0) && (prpCplanNewSchema.getFlag().charAt(0) == 'I')) {
        // 新增记录没有对应的旧记录，取新记录本身
        prpCplanOldSchema = prpCplanNewSchema;
      }
      else {
        // 取对应的旧缴费计划层
        prpCplanOldSchema = iPolicyOld.getBLPrpCplan().getArr(intOld);
        intOld++;
      }

      prpPplanSchema = new PrpPplanSchema();
      prpPplanSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      // EndorseNo1 keeps the endorse number stored on the old plan row, separate from the current
      // endorse number set above.
      prpPplanSchema.setEndorseNo1(prpCplanOldSchema.getEndorseNo());
      prpPplanSchema.setPolicyNo(prpCplanOldSchema.getPolicyNo());
      prpPplanSchema.setSerialNo(prpCplanOldSchema.getSerialNo());
      prpPplanSchema.setPayNo(prpCplanOldSchema.getPayNo());
      prpPplanSchema.setPayReason(prpCplanOldSchema.getPayReason());
      prpPplanSchema.setPlanDate(prpCplanOldSchema.getPlanDate());
      prpPplanSchema.setCurrency(prpCplanOldSchema.getCurrency());
      prpPplanSchema.setPlanFee(prpCplanOldSchema.getPlanFee());
      prpPplanSchema.setDelinquentFee(prpCplanOldSchema.getDelinquentFee());
      prpPplanSchema.setPlanStartDate(prpCplanOldSchema.getPlanStartDate());
      prpPplanSchema.setFlag(prpCplanNewSchema.getFlag());
      //调用函数填表
      getBLPrpPplan().setArr(prpPplanSchema);
    }
  }

  /**
	 * 生成驾驶人记录
	 *
	 * @param iPolicyOld BLPolicy
	 * @param iPolicyNew BLPolicy
	 * @throws Exception
	 * @throws UserException
	 * @return void
	 */
  private void generatePrpPshipDriver(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
    // 下标
    int i = 0, intOld = 0;
    // 定义变量
    PrpPshipDriverSchema prpPshipDriverSchema = null;
    PrpCshipDriverSchema prpCshipDriverOldSchema = null;
    PrpCshipDriverSchema prpCshipDriverNewSchema = null;

    // 新记录数少于旧记录数时不处理
    if (iPolicyNew.getBLPrpCshipDriver().getSize() < iPolicyOld.getBLPrpCshipDriver().getSize()) {
      System.err.println("BLEndorse.generatePrpPshipDriver: new.size<old.size !!!");
      return;
    }
    //生成驾驶人记录
    for (i = 0; i < iPolicyNew.getBLPrpCshipDriver().getSize(); i++) {
      // 驾驶人层
      prpCshipDriverNewSchema = iPolicyNew.getBLPrpCshipDriver().getArr(i);

      // 新增驾驶人没有对应的旧记录，取新记录本身
      if ( (prpCshipDriverNewSchema.getFlag().length() > 0) && (prpCshipDriverNewSchema.getFlag().charAt(0) == 'I')) {
        prpCshipDriverOldSchema = prpCshipDriverNewSchema;
      }
      else {
        // Drivers use the same positional pairing, so the old and new driver lists must keep the
        // same order.
        prpCshipDriverOldSchema = iPolicyOld.getBLPrpCshipDriver().getArr(intOld);
        intOld++;
      }

      prpPshipDriverSchema = new PrpPshipDriverSchema();
      prpPshipDriverSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      prpPshipDriverSchema.setPolicyNo(prpCshipDriverOldSchema.getPolicyNo());
      prpPshipDriverSchema.setRiskCode(prpCshipDriverOldSchema.getRiskCode());
      prpPshipDriverSchema.setItemNo(prpCshipDriverOldSchema.getItemNo());
      prpPshipDriverSchema.setSerialNo(prpCshipDriverOldSchema.getSerialNo());
      prpPshipDriverSchema.setDriverName(prpCshipDriverOldSchema.getDriverName());
      prpPshipDriverSchema.setDriverSex(prpCshipDriverOldSchema.getDriverSex());
      prpPshipDriverSchema.setDriverTypeCode(prpCshipDriverOldSchema.getDriverTypeCode());
      prpPshipDriverSchema.setBirthday(prpCshipDriverOldSchema.getBirthday());
      prpPshipDriverSchema.setDriverGrade(prpCshipDriverOldSchema.getDriverGrade());
      prpPshipDriverSchema.setDriverSeaRoute(prpCshipDriverOldSchema.getDriverSeaRoute());
      prpPshipDriverSchema.setDrivingLicenseNo(prpCshipDriverOldSchema.getDrivingLicenseNo());
      prpPshipDriverSchema.setReceiveLicenseDate(prpCshipDriverOldSchema.
                                                 getReceiveLicenseDate());
      prpPshipDriverSchema.setDrivingShipType(prpCshipDriverOldSchema.
                                              getDrivingShipType());
      prpPshipDriverSchema.setDrivingYear(prpCshipDriverOldSchema.getDrivingYear());
      prpPshipDriverSchema.setChangelessFlag(prpCshipDriverOldSchema.getChangelessFlag());
      // 标记状态
      prpPshipDriverSchema.setFlag(prpCshipDriverNewSchema.getFlag());
      // 数量
      prpPshipDriverSchema.setQuantity(prpCshipDriverOldSchema.getQuantity());
      // 高级驾驶人归属
      prpPshipDriverSchema.setSeniorDriverOrigin(prpCshipDriverOldSchema.getSeniorDriverOrigin());
      // 次级驾驶人归属
      prpPshipDriverSchema.setMinorDriverOrigin(prpCshipDriverOldSchema.getMinorDriverOrigin());

      //调用函数填表
      getBLPrpPshipDriver().setArr(prpPshipDriverSchema);
    }
  }

  /**
	 * 产生险种关联系数记录
	 *
	 * @param iPolicyOld BLPolicy
	 * @param iPolicyNew BLPolicy
	 * @throws Exception
	 * @throws UserException
	 * @return void
	 */
  private void generatePrpPmainCoeff(BLPolicy iPolicyOld,
                                     BLPolicy iPolicyNew) throws UserException, Exception {
    // 下标
    int i = 0, intOld = 0;
    // 定义变量
    PrpPmainCoeffSchema prpPmainCoeffSchema = null;
    PrpCmainCoeffSchema prpCmainCoeffOldSchema = null;
    PrpCmainCoeffSchema prpCmainCoeffNewSchema = null;

    // 新记录数少于旧记录数时不处理
    if (iPolicyNew.getBLPrpCmainCoeff().getSize() <
        iPolicyOld.getBLPrpCmainCoeff().getSize()) {
      // A shorter new coefficient list produces no P coefficient rows.
      System.err.println("BLEndorse.generatePrpPmainCoeff: new.size<old.size !!!");
      return;
    }

    // 生成险种关联系数记录
    for (i = 0; i < iPolicyNew.getBLPrpCmainCoeff().getSize(); i++) {
      // 险种关联系数表信息
      prpCmainCoeffNewSchema = iPolicyNew.getBLPrpCmainCoeff().getArr(i);

      // 新增记录没有对应的旧记录，取新记录本身
      if ( (prpCmainCoeffNewSchema.getFlag().length() > 0) &&
          (prpCmainCoeffNewSchema.getFlag().charAt(0) == 'I')) {
        prpCmainCoeffOldSchema = prpCmainCoeffNewSchema;
      }
      else {
        // Coefficient rows use the same positional pairing as the other lists.
        prpCmainCoeffOldSchema = iPolicyOld.getBLPrpCmainCoeff().getArr(intOld);
        intOld++;
      }

      prpPmainCoeffSchema = new PrpPmainCoeffSchema();
      prpPmainCoeffSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      prpPmainCoeffSchema.setPolicyNo(prpCmainCoeffOldSchema.getPolicyNo());
      prpPmainCoeffSchema.setRiskCode(prpCmainCoeffOldSchema.getRiskCode());
      prpPmainCoeffSchema.setCoefficient1(prpCmainCoeffOldSchema.getCoefficient1());
      prpPmainCoeffSchema.setCoefficient2(prpCmainCoeffOldSchema.getCoefficient2());
      prpPmainCoeffSchema.setCoefficient3(prpCmainCoeffOldSchema.getCoefficient3());
      prpPmainCoeffSchema.setCoefficient4(prpCmainCoeffOldSchema.getCoefficient4());
      prpPmainCoeffSchema.setCoefficient5(prpCmainCoeffOldSchema.getCoefficient5());
      prpPmainCoeffSchema.setCoefficient6(prpCmainCoeffOldSchema.getCoefficient6());
      // Unlike the coefficients, Remark is taken from the new row, so an edited remark shows in
      // the P record while the coefficients keep their old values.
      prpPmainCoeffSchema.setRemark(prpCmainCoeffNewSchema.getRemark());
      prpPmainCoeffSchema.setFlag(prpCmainCoeffNewSchema.getFlag());

      //调用函数填表
      getBLPrpPmainCoeff().setArr(prpPmainCoeffSchema);
    }
  }

  /**
	 * 产生费用优惠信息记录
	 *
	 * @param iPolicyOld BLPolicy
	 * @param iPolicyNew BLPolicy
	 * @throws Exception
	 * @throws UserException
	 * @return void
	 */
  private void generatePrpPprofit(BLPolicy iPolicyOld,
                                  BLPolicy iPolicyNew) throws UserException, Exception {
    // 下标
    int i = 0;
    // 定义变量
    PrpPprofitSchema prpPprofitSchema = null;
    PrpCprofitSchema prpCprofitOldSchema = null;
    PrpCprofitSchema prpCprofitNewSchema = null;
    PrpCprofitSchema prpCprofitSchemaTmp = null;

    // key为 优惠类型,险别序号
    Hashtable hashProfit = new Hashtable();

    // 新记录数少于旧记录数时不处理
    if (iPolicyNew.getBLPrpCprofit().getSize() < iPolicyOld.getBLPrpCprofit().getSize()) {
      // A shorter new profit list produces no P profit rows, even though later matching does not
      // depend on position.
      System.err.println("BLEndorse.generatePrpPprofit: new.size<old.size !!!");
      return;
    }

    // Profits are matched by key, but the count check above still skips the whole method when the
    // new policy has fewer profit rows.
    for (i = 0; i < iPolicyOld.getBLPrpCprofit().getSize(); i++) {
      // 费用优惠信息
      prpCprofitSchemaTmp = iPolicyOld.getBLPrpCprofit().getArr(i);
      // The key joins ProfitType and ItemKindNo with a comma; type "1" and item 3 give "1,3". If
      // two old rows share a key, the later one replaces the earlier, and only the later one can
      // be matched. A null part becomes "null" in the string, so the key is never null.
      hashProfit.put(prpCprofitSchemaTmp.getProfitType() + ","
                       + prpCprofitSchemaTmp.getItemKindNo(),
                       prpCprofitSchemaTmp);
    }

    // 生成费用优惠记录
    for (i = 0; i < iPolicyNew.getBLPrpCprofit().getSize(); i++) {
      // 费用优惠信息
      prpCprofitNewSchema = iPolicyNew.getBLPrpCprofit().getArr(i);

      // 新增记录没有对应的旧记录，取新记录本身
      if ( (prpCprofitNewSchema.getFlag().length() > 0) &&
          (prpCprofitNewSchema.getFlag().charAt(0) == 'I')) {
        prpCprofitOldSchema = prpCprofitNewSchema;
      }
      else {
        // The lookup key is built from the new row in the same way as the old-row key above, so
        // the two only match when both parts are equal.
        prpCprofitOldSchema = (PrpCprofitSchema) hashProfit.get(
            prpCprofitNewSchema.getProfitType() + ","
            + prpCprofitNewSchema.getItemKindNo());
        if (prpCprofitOldSchema == null) {
          // An unmatched key is treated as an insert. setFlag changes the row inside iPolicyNew
          // itself, so the 'I' mark stays on the new policy after this method returns, and it is
          // also copied into the P record below.
          System.err.println("BLEndorse.generatePrpPprofit: hashProfit.get() return null !!!");
          // 找不到旧记录时按新增处理
          prpCprofitNewSchema.setFlag("I");
          prpCprofitOldSchema = prpCprofitNewSchema;
        }
      }

      prpPprofitSchema = new PrpPprofitSchema();
      prpPprofitSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      prpPprofitSchema.setPolicyNo(prpCprofitOldSchema.getPolicyNo());
      prpPprofitSchema.setRiskCode(prpCprofitOldSchema.getRiskCode());
      prpPprofitSchema.setProfitType(prpCprofitOldSchema.getProfitType());
      prpPprofitSchema.setItemKindNo(prpCprofitOldSchema.getItemKindNo());
      prpPprofitSchema.setKindCode(prpCprofitOldSchema.getKindCode());
      prpPprofitSchema.setCurrency(prpCprofitOldSchema.getCurrency());
      prpPprofitSchema.setDiscount(prpCprofitOldSchema.getDiscount());
      prpPprofitSchema.setTotalProfit(prpCprofitOldSchema.getTotalProfit());
      prpPprofitSchema.setMinusFlag(prpCprofitOldSchema.getMinusFlag());
      prpPprofitSchema.setHandlerCode(prpCprofitOldSchema.getHandlerCode());
      prpPprofitSchema.setApproverCode(prpCprofitOldSchema.getApproverCode());
      prpPprofitSchema.setOperatorCode(prpCprofitOldSchema.getOperatorCode());
      prpPprofitSchema.setInputDate(prpCprofitOldSchema.getInputDate());
      prpPprofitSchema.setFlag(prpCprofitNewSchema.getFlag());

      //调用函数填表
      getBLPrpPprofit().setArr(prpPprofitSchema);
    }
  }

  /**
	 * 产生费用优惠子表记录
	 *
	 * @param iPolicyOld BLPolicy
	 * @param iPolicyNew BLPolicy
	 * @throws Exception
	 * @throws UserException
	 * @return void
	 */
  private void generatePrpPprofitDetail(BLPolicy iPolicyOld, BLPolicy iPolicyNew) throws UserException, Exception {
    // 下标
    int i = 0;
    // 定义变量
    PrpPprofitDetailSchema prpPprofitDetailSchema = null;
    PrpCprofitDetailSchema prpCprofitDetailOldSchema = null;
    PrpCprofitDetailSchema prpCprofitDetailNewSchema = null;
    PrpCprofitDetailSchema prpCprofitDetailSchemaTmp = null;

    // key为 优惠类型,险别序号,优惠代码,序号
    Hashtable hashProfitDetail = new Hashtable();

    // Details are matched by key, not position, so there is no count check and the new list may be
    // shorter or longer than the old one.
    for (i = 0; i < iPolicyOld.getBLPrpCprofitDetail().getSize(); i++) {
      // 费用优惠子表信息
      prpCprofitDetailSchemaTmp = iPolicyOld.getBLPrpCprofitDetail().getArr(i);
      // This key has four parts joined by commas. When old details share a key, the last one put
      // wins here too.
      hashProfitDetail.put(prpCprofitDetailSchemaTmp.getProfitType() + ","
                        + prpCprofitDetailSchemaTmp.getItemKindNo() + ","
                        + prpCprofitDetailSchemaTmp.getProfitCode() + ","
                        + prpCprofitDetailSchemaTmp.getSerialNo(),
                        prpCprofitDetailSchemaTmp);
    }

    // 生成费用优惠子表记录
    for (i = 0; i < iPolicyNew.getBLPrpCprofitDetail().getSize(); i++) {
      //费用优惠子表信息
      prpCprofitDetailNewSchema = iPolicyNew.getBLPrpCprofitDetail().getArr(i);

      if ( (prpCprofitDetailNewSchema.getFlag().length() > 0) &&
          (prpCprofitDetailNewSchema.getFlag().charAt(0) == 'I')) {
        prpCprofitDetailOldSchema = prpCprofitDetailNewSchema;
      }
      else {
        prpCprofitDetailOldSchema = (PrpCprofitDetailSchema) hashProfitDetail.
            get(prpCprofitDetailNewSchema.getProfitType() + ","
                + prpCprofitDetailNewSchema.getItemKindNo() + ","
                + prpCprofitDetailNewSchema.getProfitCode() + ","
                + prpCprofitDetailNewSchema.getSerialNo());
        // A detail with no old match becomes an insert in the same way, and the new policy's row
        // is changed to 'I'. No message is printed on this path.
        if (prpCprofitDetailOldSchema == null) {
          // 找不到旧记录时按新增处理
          prpCprofitDetailNewSchema.setFlag("I");
          prpCprofitDetailOldSchema = prpCprofitDetailNewSchema;
        }
      }

      prpPprofitDetailSchema = new PrpPprofitDetailSchema();
      prpPprofitDetailSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
      prpPprofitDetailSchema.setPolicyNo(prpCprofitDetailOldSchema.getPolicyNo());
      prpPprofitDetailSchema.setRiskCode(prpCprofitDetailOldSchema.getRiskCode());
      prpPprofitDetailSchema.setProfitType(prpCprofitDetailOldSchema.getProfitType());
      prpPprofitDetailSchema.setProfitPeriod(prpCprofitDetailOldSchema.getProfitPeriod());
      prpPprofitDetailSchema.setItemKindNo(prpCprofitDetailOldSchema.getItemKindNo());
      prpPprofitDetailSchema.setKindCode(prpCprofitDetailOldSchema.getKindCode());
      prpPprofitDetailSchema.setKindName(prpCprofitDetailOldSchema.getKindName());
      prpPprofitDetailSchema.setProfitCode(prpCprofitDetailOldSchema.getProfitCode());
      prpPprofitDetailSchema.setProfitName(prpCprofitDetailOldSchema.getProfitName());
      prpPprofitDetailSchema.setSerialNo(prpCprofitDetailOldSchema.getSerialNo());
      prpPprofitDetailSchema.setCondition(prpCprofitDetailOldSchema.getCondition());
      prpPprofitDetailSchema.setFieldValue(prpCprofitDetailOldSchema.getFieldValue());
      prpPprofitDetailSchema.setProfitRate(prpCprofitDetailOldSchema.getProfitRate());
      prpPprofitDetailSchema.setChooseFlag(prpCprofitDetailOldSchema.getChooseFlag());
      prpPprofitDetailSchema.setFlag(prpCprofitDetailNewSchema.getFlag());
      // ConditionCode comes from the new row, like Flag. All other detail columns keep the old
      // values.
      prpPprofitDetailSchema.setConditionCode(prpCprofitDetailNewSchema.getConditionCode());

      //调用函数填表
      getBLPrpPprofitDetail().setArr(prpPprofitDetailSchema);
    }
  }
}
