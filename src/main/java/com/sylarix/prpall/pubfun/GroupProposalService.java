/*
 * Maintains the prpcvirturlitem table for proposals and policies: rows with virturlflag '1' hold
 * one aggregate per item kind, and rows with virturlflag '0' hold per-family detail lines.
 * Aggregate rows are built from a proposal's item kinds, stamped with a policy number, and rebuilt
 * during endorsements. Family rows are created from uploaded lists, edited and deleted. Inserting
 * family rows subtracts their quantity from the matching aggregate, deleting them can add it back,
 * and editing applies the difference. In most methods amount is quantity times unit amount and
 * premium is amount divided by the risk's calculator times rate. Methods given a DbPool work
 * inside the caller's transaction; the writers without one, such as editFamily, deleteFamilys and
 * most insertFamilyInfo variants, open, commit and close their own pool.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.bl.facade.BLPrpPVirturlItemFacade;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemDevice;
import com.sylarix.prpall.dbsvr.cb.DBPrpCvirturlItem;
import com.sylarix.prpall.dbsvr.tb.DBPrpTitemDevice;
import com.sylarix.prpall.dto.domain.PrpPVirturlItemDto;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemDeviceSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.ui.UIVirturlItemUpload;
import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no instance fields, so every method works only from its arguments and the database, and an
 * instance can be created per call or shared. The static logger is used only by compareNumber.
 */
public class GroupProposalService {
  private static final Log logger = LogFactory
      .getLog(GroupProposalService.class);


  /**
   * Returns true when riskCode occurs anywhere inside the CREATE_VIRTUALITEM_RISK configuration
   * string, tested with indexOf; the property is re-read on every call. Example: a property value
   * "2714,3221" with riskCode "3221" finds index 5 and returns true.
   */
  public static boolean isGroupProposal(String riskCode)
      throws UserException {
    String strRiskCode = SysConfig.getProperty("CREATE_VIRTUALITEM_RISK");
    if (strRiskCode.indexOf(riskCode) > -1)
      return true;
    else
      return false;
  }

  @SuppressWarnings("unchecked")
  public void createVirtualItem(BLProposal blProposal) throws Exception {
    // The proposal number comes from the first main row. It keys the cancel of older aggregate
    // rows below, so each call replaces the proposal's rows rather than appending to them.
    String strProposalNo = blProposal.getBLPrpTmain().getArr(0)
        .getProposalNo();

    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    BLPrpTitemKind blPrpTitemKind = blProposal.getBLPrpTitemKind();

    // One aggregate row is built per proposal item kind, in item kind order. Nothing is written to
    // the database until every row has been built.
    for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
      PrpTitemKindSchema prpTitemKindSchema = blPrpTitemKind.getArr(i);
      PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();
      // For these three risk codes the rate is scaled by the adjust rate read as a percentage. It
      // is written back into the proposal's own item kind schema, so the caller's object carries
      // the changed rate afterwards. Example: rate 0.6 with adjust rate 80 gives 0.6 * 80 / 100 =
      // 0.48.
      if ("2605".equals(prpTitemKindSchema.getRiskCode())
          || "2606".equals(prpTitemKindSchema.getRiskCode())
          || "2609".equals(prpTitemKindSchema.getRiskCode())) {
        double rate = Double.parseDouble(Str.chgStrZero(prpTitemKindSchema
            .getRate()));
        double adjustRate = Double.parseDouble(Str
            .chgStrZero(prpTitemKindSchema.getAdjustRate()));
        rate = rate * adjustRate / 100.0;
        prpTitemKindSchema.setRate(rate + "");
      }
      // For 3221 the cattle type is moved into the ration type before copying, so the aggregate
      // row, and later family matching by ration type, see it.
      if ("3221".equals(prpTitemKindSchema.getRiskCode())) {
        prpTitemKindSchema.setRationType(prpTitemKindSchema.getCattleType());
      }
      // Copies the simple fields of the item kind into the new row; the two flags set next mark it
      // as an aggregate row with amount flag '0'.
      DataUtils.copySimpleObject(prpCvirturlItemSchema, prpTitemKindSchema);
      prpCvirturlItemSchema.setVirturlFlag("1");
      prpCvirturlItemSchema.setAmountFlag("0");
      // Unit amount is derived only for these risk and kind pairs, and only when quantity is
      // positive, which keeps the division away from a zero quantity. Example: amount 12000 over
      // quantity 8 gives unit amount 1500.0. Other rows keep whatever unit amount was copied from
      // the item kind.
      if (("2606".equals(prpCvirturlItemSchema.getRiskCode()) && "003"
          .equals(prpCvirturlItemSchema.getKindCode())
          && Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema
              .getQuantity())) > 0)
          || ("2603".equals(prpCvirturlItemSchema.getRiskCode()) && "2603003"
              .equals(prpCvirturlItemSchema.getKindCode())
              && Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema
                  .getQuantity())) > 0)
          || ("2608".equals(prpCvirturlItemSchema.getRiskCode())
          && Double
          .parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema
                  .getQuantity())) > 0)
          || ("2609".equals(prpCvirturlItemSchema.getRiskCode())
          && Double
          .parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema
                  .getQuantity())) > 0)) {

        prpCvirturlItemSchema
            .setUnitAmount(Double.parseDouble(ChgData
                .chgStrZero(prpCvirturlItemSchema.getAmount()))
                / Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema
                    .getQuantity()))
                + "");
      }
      blPrpCvirturlItem.setArr(prpCvirturlItemSchema);

    }
    // The pool is opened on the DDCCDATASOURCE data source only after all rows are built. Cancel
    // and save run on it, and finally closes it even when either step throws.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      // Existing rows of the proposal are cancelled before the new ones are saved, so repeated
      // calls leave a single set of aggregate rows.
      blPrpCvirturlItem.cancel(dbpool, strProposalNo);
      blPrpCvirturlItem.save(dbpool);

    } catch (Exception e) {
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Stamps the policy number on every row of a proposal through a bound statement. It neither
   * begins nor commits a transaction, so the change belongs to whatever transaction the caller has
   * open on dbpool.
   */
  public void updateVirtualItem(DbPool dbpool, String iPolicyNo,
      String iProposalNo) throws Exception {
    String strUpdateSql = "update prpcvirturlitem set policyno = ? where proposalno = ?";

    // The statement is closed right after the update, but the pool itself is left open for the
    // caller to commit and close.
    dbpool.prepareStatement(strUpdateSql);

    dbpool.setString(1, iPolicyNo);
    dbpool.setString(2, iProposalNo);

    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Rebuilds the aggregate rows of a policy for an endorsement. Each policy item kind is paired by
   * item kind number with an endorsement item kind and an aggregate row. An endorsement flag
   * starting with "I" inserts a new aggregate row at once and generates family rows for it from
   * the policy's distinct families. When both pairings exist, the aggregate row absorbs the
   * endorsement's premium and quantity changes. Changes to the loaded aggregate rows are written
   * by one update at the end, all on the caller's pool.
   */
  @SuppressWarnings("unchecked")
  public void endorVirtualItem(DbPool dbpool, BLCPolicy blCPolicy, String strEndorNo)
      throws UserException, Exception {

    String iPolicyNo = blCPolicy.getBLPrpCPmain().getArr(0)
        .getPolicyNo();
    String strRiskCode = blCPolicy.getBLPrpCPmain().getArr(0)
        .getRiskCode();
    String strClassCode = blCPolicy.getBLPrpCPmain().getArr(0)
        .getClassCode();
    String strProposqlNo = blCPolicy.getBLPrpCPmain().getArr(0)
        .getProposalNo();
    String iItemKindno = "";
    BLEndorse blEndorse = new BLEndorse();

    // Loads the endorsement by number on the caller's pool; its head decides the early return for
    // type 14, and its item kinds drive the pairing below.
    blEndorse.getData(dbpool, strEndorNo);
    // Only aggregate rows (flag '1') of the policy are loaded; the policy number is quote-escaped
    // before it is placed in the SQL text.
    String iWherePart = "policyno = '" + escapeSql(iPolicyNo)
        + "' and virturlflag='1'";

    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    blPrpCvirturlItem.query(dbpool, iWherePart);
    BLPrpCvirturlItem blPrpCfamilyItem = new BLPrpCvirturlItem();

    PrpCvirturlItemSchema prpCvirturlItemSchema = null;
    PrpCPitemKindSchema prpCPitemKindSchema = null;
    PrpPitemKindSchema prpPitemKindSchema = null;
    DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();

    BLPrpCPitemKind blPrpCPitemKind = blCPolicy.getBLPrpCPitemKind();
    BLPrpPitemKind blPrpPitemKind = blEndorse.getBLPrpPitemKind();

    // With no endorsement item kinds there is nothing to pair, so the method returns before
    // anything is changed or written.
    if (blPrpPitemKind.getSize() == 0)
      return;
    // 批改类型为14时不更新
    if ("14".equals(blEndorse.getBLPrpPhead().getArr(0).getEndorType()))
      return;
    BLPrpCvirturlItem blPrpCDisFamliItem = new BLPrpCvirturlItem();
    // The policy's distinct family rows for this risk are the templates for family rows of newly
    // inserted item kinds; they are loaded once and reused for every item kind.
    blPrpCDisFamliItem.queryDistinctFamily(dbpool, iPolicyNo, strRiskCode);
    // Remembers house number + kind code + item code across all item kinds of this endorsement, so
    // a house under the same 0305 kind and item is counted once even when several families share
    // it.
    Map ZH0305 = new HashMap();
    // 循环新的保单明细
    for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
      prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
      // 费率按调整系数折算
      if ("2605".equals(prpCPitemKindSchema.getRiskCode())
          || "2606".equals(prpCPitemKindSchema.getRiskCode())
          || "2609".equals(prpCPitemKindSchema.getRiskCode())) {
        // Same rate scaling as in createVirtualItem, applied in place to the policy item kind
        // schema. Example: rate 1.5 with adjust rate 90 becomes 1.35.
        double rate = Double.parseDouble(Str.chgStrZero(prpCPitemKindSchema
            .getRate()));
        double adjustRate = Double.parseDouble(Str
            .chgStrZero(prpCPitemKindSchema.getAdjustRate()));
        rate = rate * adjustRate / 100.0;
        prpCPitemKindSchema.setRate(rate + "");
      }
      if ("3221".equals(prpCPitemKindSchema.getRiskCode())) {
        prpCPitemKindSchema.setRationType(prpCPitemKindSchema.getCattleType());
      }
      // Unlike createVirtualItem, the positive-quantity test here wraps all four risk cases. The
      // unit amount becomes amount divided by quantity, for example 9000 / 3 = 3000.0.
      if ((("2606".equals(prpCPitemKindSchema.getRiskCode()) && "003"
          .equals(prpCPitemKindSchema.getKindCode()))
          || ("2603".equals(prpCPitemKindSchema.getRiskCode()) && "2603003"
              .equals(prpCPitemKindSchema.getKindCode()))
          || ("2608".equals(prpCPitemKindSchema.getRiskCode()))
          || ("2609".equals(prpCPitemKindSchema.getRiskCode())))
          && Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema
              .getQuantity())) > 0) {

        prpCPitemKindSchema
            .setUnitAmount(Double.parseDouble(ChgData
                .chgStrZero(prpCPitemKindSchema.getAmount()))
                / Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema
                    .getQuantity()))
                + "");
      }
      iItemKindno = prpCPitemKindSchema.getItemKindNo();

      // hasValueP and hasValueCv record whether an endorsement item kind and an aggregate row with
      // this item kind number were found; hasInsertCv marks the insert path, so the family update
      // further down is skipped for it.
      boolean hasValueP = false;
      boolean hasValueCv = false;
      boolean hasInsertCv = false;

      // Stays empty when no endorsement item kind matches, which keeps the insert branch closed
      // for that item kind.
      String flag = "";
      // 找到批单明细
      for (int j = 0; j < blPrpPitemKind.getSize(); j++) {
        // The first endorsement item kind with the same number wins; later duplicates are ignored.
        if (iItemKindno.equals(blPrpPitemKind.getArr(j).getItemKindNo())) {
          prpPitemKindSchema = blPrpPitemKind.getArr(j);
          hasValueP = true;
          flag = prpPitemKindSchema.getFlag();
          break;
        }
      }

      // 找到对应的虚拟标的
      for (int j = 0; j < blPrpCvirturlItem.getSize(); j++) {
        if (iItemKindno.equals(blPrpCvirturlItem.getArr(j).getItemKindNo())) {
          prpCvirturlItemSchema = blPrpCvirturlItem.getArr(j);
          hasValueCv = true;
          break;
        }
      }

      // A flag whose first character is "I" means the endorsement adds this item kind. The policy
      // item kind is copied into a new aggregate row, flagged '1' with amount flag '0', given the
      // proposal number of the first loaded aggregate row, and inserted immediately on the
      // caller's pool.
      if (flag != null && !"".equals(flag)
          && "I".equals(flag.substring(0, 1))) {
        hasInsertCv = true;
        String strUnitAmount = "";
        DataUtils.copySimpleObject(dbPrpCvirturlItem, prpCPitemKindSchema);

        // Unit amount is the copied amount divided by the copied quantity, for example 6000 / 4 =
        // 1500.0; for 0309 the item kind's own unit amount replaces it.
        strUnitAmount = Double.parseDouble(ChgData.chgStrZero(dbPrpCvirturlItem.getAmount()))
        / Double.parseDouble(ChgData.chgStrZero(dbPrpCvirturlItem.getQuantity()))
        + "";
        if ("0309".equals(prpCPitemKindSchema.getRiskCode())) {
          strUnitAmount = prpCPitemKindSchema.getUnitAmount();
        }
        dbPrpCvirturlItem.setUnitAmount(strUnitAmount);

        dbPrpCvirturlItem.setVirturlFlag("1");
        dbPrpCvirturlItem.setAmountFlag("0");
        dbPrpCvirturlItem.setProposalNo(blPrpCvirturlItem.getArr(0).getProposalNo());
        dbPrpCvirturlItem.insert(dbpool);

        // allItemList collects the family rows built for this item kind, and dbQuantitySum their
        // total quantity, with each quantity rounded to four decimals before it is added and the
        // sum rounded again.
        List allItemList = new ArrayList();

        double dbQuantitySum = 0.0;
        boolean flagZH = false;


        // Each distinct family row is stamped with the policy's risk code and proposal number
        // before use, so createVirturlItemListForInsert looks up the calculator of the policy's
        // risk.
        for (int k = 0; k < blPrpCDisFamliItem.getSize(); k++) {

            PrpCvirturlItemSchema prpCDisFamlitemSchema = blPrpCDisFamliItem.getArr(k);
            prpCDisFamlitemSchema.setRiskCode(strRiskCode);
            prpCDisFamlitemSchema.setProposalNo(strProposqlNo);
            String strRationType = prpCDisFamlitemSchema.getRationType();
            String strItemCode = prpCDisFamlitemSchema.getItemCode();
            // These three values decide whether the family belongs to the item kind. For 2714,
            // 3221, 0309 and 2742 the ration types must match; other non-ZH codes need equal item
            // codes; for ZH01 and ZH02 flagZH is never set and stays false, leaving the decision
            // to the kind-code branches below.
            String strKindcode = prpCDisFamlitemSchema.getKindCode();

            // 按批改对应原保单的标的进行处理，每个标的对应的家庭为一个集合
            if ("2714".equals(strRiskCode) || "3221".equals(strRiskCode)
                    || "0309".equals(strRiskCode) || "2742".equals(strRiskCode)) {
              // 根据标的种类找到批单标的
              flagZH = !strRationType.equals(prpCPitemKindSchema.getRationType());

            } else if ("ZH01".equals(strRiskCode)
                    || "ZH02".equals(strRiskCode)) {

                }
                else
                    flagZH = !strItemCode.equals(prpCPitemKindSchema.getItemCode());

            // 标的不匹配则跳过
            if (flagZH) {
                // A family that fails the filter contributes neither a row nor quantity.
                continue;
            }
            //如果大的风险标的为ZH01/ZH02
            if ("ZH01".equals(strRiskCode) || "ZH02".equals(strRiskCode)) {
                //险别代码前四位为2714时
                if (!strRationType.equals("") && strKindcode.substring(0, 4).equals("2714")) {
                    // For ZH01 and ZH02 a family is taken only when its kind code and the item
                    // kind's share a four-character prefix. For 2714, 2603 and 2608 the ration
                    // types must also match; 0305 requires a blank family ration type. A family
                    // fitting none of these branches is passed over silently.
                    if (strRationType.equals(prpCPitemKindSchema.getRationType()) && prpCPitemKindSchema.getKindCode().substring(0, 4).equals("2714")) {
                        dbQuantitySum = Str.round(dbQuantitySum
                                + Str.round(Double.parseDouble(ChgData
                                .chgStrZero(prpCDisFamlitemSchema
                                        .getQuantity())), 4), 4);

                        PrpCvirturlItemSchema newPrpCvirturlItemSchema = createVirturlItemListForInsert(prpCPitemKindSchema, prpCDisFamlitemSchema);
                        allItemList.add(newPrpCvirturlItemSchema);
                    }
                } else if (strRationType.equals("") && strKindcode.substring(0, 4).equals("0305") && prpCPitemKindSchema.getKindCode().substring(0, 4).equals("0305")) {
                    // 同一房屋同一险别标的只计一次
                    if (!ZH0305.containsKey(prpCDisFamlitemSchema.getHouseNumber() + prpCPitemKindSchema.getKindCode() + prpCPitemKindSchema.getItemCode())) {
                        // A house already recorded in ZH0305 under this kind and item is skipped.
                        // Example: two families with house number 7 under the same 0305 kind and
                        // item yield one row and one quantity.
                        dbQuantitySum = Str.round(dbQuantitySum
                                + Str.round(Double.parseDouble(ChgData
                                .chgStrZero(prpCDisFamlitemSchema
                                        .getQuantity())), 4), 4);

                        PrpCvirturlItemSchema newPrpCvirturlItemSchema = createVirturlItemListForInsert(prpCPitemKindSchema, prpCDisFamlitemSchema);
                        allItemList.add(newPrpCvirturlItemSchema);
                        ZH0305.put(prpCDisFamlitemSchema.getHouseNumber() + prpCPitemKindSchema.getKindCode() + prpCPitemKindSchema.getItemCode(), "");
                    }
                } else if (!strRationType.equals("") && strKindcode.substring(0, 4).equals("2603")) {
                    if (strRationType.equals(prpCPitemKindSchema.getRationType()) && prpCPitemKindSchema.getKindCode().substring(0, 4).equals("2603")) {
                        dbQuantitySum = Str.round(dbQuantitySum
                                + Str.round(Double.parseDouble(ChgData
                                .chgStrZero(prpCDisFamlitemSchema
                                        .getQuantity())), 4), 4);

                        PrpCvirturlItemSchema newPrpCvirturlItemSchema = createVirturlItemListForInsert(prpCPitemKindSchema, prpCDisFamlitemSchema);
                        allItemList.add(newPrpCvirturlItemSchema);
                    }
                } else if (!strRationType.equals("") && strKindcode.substring(0, 4).equals("2608") && strRationType.equals(prpCPitemKindSchema.getRationType()) && prpCPitemKindSchema.getKindCode().substring(0, 4).equals("2608")) {
                    dbQuantitySum = Str.round(dbQuantitySum
                            + Str.round(Double.parseDouble(ChgData
                            .chgStrZero(prpCDisFamlitemSchema
                                    .getQuantity())), 4), 4);

                    PrpCvirturlItemSchema newPrpCvirturlItemSchema = createVirturlItemListForInsert(prpCPitemKindSchema, prpCDisFamlitemSchema);
                    allItemList.add(newPrpCvirturlItemSchema);

                }
            } else {
              // Risks other than ZH01 and ZH02 take every family that passed the filter above.
              dbQuantitySum = Str.round(dbQuantitySum
                  + Str.round(Double.parseDouble(ChgData
                      .chgStrZero(prpCDisFamlitemSchema
                          .getQuantity())), 4), 4);

              PrpCvirturlItemSchema newPrpCvirturlItemSchema = createVirturlItemListForInsert(prpCPitemKindSchema, prpCDisFamlitemSchema);
              allItemList.add(newPrpCvirturlItemSchema);
            }

          }

          // The family rows are inserted through the pool-taking insertFamilyInfo, which also
          // subtracts their summed quantity from the aggregate rows of this kind code; with no
          // matching family nothing is inserted.
          if (allItemList.size() > 0) {
            insertFamilyInfo(dbpool, allItemList, strProposqlNo, dbQuantitySum, prpCPitemKindSchema.getRationType(), prpCPitemKindSchema
                    .getKindCode(), prpCPitemKindSchema.getItemCode());
          }
        }

        // 重新计算保额、保费

        String comCode = blCPolicy.getBLPrpCPmain().getArr(0).getComCode();
        // The recalculation needs both pairings. It runs when the company code does not start with
        // "31", or for 1516, 1537 and 1542 whatever the company. Example: premium 200 with change
        // 50 gives 250.0, and quantity 10 with change -2 gives 8.0.
        if (hasValueP && hasValueCv
            && ((!"31".equals(comCode.substring(0, 2)))|| ("1516".equals(strRiskCode) || "1537".equals(strRiskCode) || "1542".equals(strRiskCode)))){

          prpCvirturlItemSchema
              .setPremium(Double.parseDouble(ChgData
                  .chgStrZero(prpCvirturlItemSchema.getPremium()))
                  + Double.parseDouble(ChgData
                      .chgStrZero(prpPitemKindSchema.getChgPremium()))
                  + "");
          prpCvirturlItemSchema
              .setQuantity(Double.parseDouble(ChgData
                  .chgStrZero(prpCvirturlItemSchema.getQuantity()))
                  + Double.parseDouble(ChgData
                      .chgStrZero(prpPitemKindSchema.getChgQuantity()))
                  + "");
          // Rate and unit amount come from the policy item kind after its scaling above, so amount
          // is recomputed from the new quantity. Example: quantity 8.0 at unit amount 300 gives
          // 2400.0.
          prpCvirturlItemSchema.setRate(prpCPitemKindSchema.getRate());
          prpCvirturlItemSchema.setUnitAmount(prpCPitemKindSchema
              .getUnitAmount());
          prpCvirturlItemSchema
              .setAmount(Double.parseDouble(ChgData
                  .chgStrZero(prpCvirturlItemSchema.getQuantity()))
                  * Double.parseDouble(ChgData
                      .chgStrZero(prpCvirturlItemSchema.getUnitAmount()))
                  + "");
          prpCvirturlItemSchema.setFlag(prpPitemKindSchema.getFlag());
        }
        // On the non-insert path, once an aggregate row has been matched, updateFamily carries the
        // changes to the family rows, with the policy's class and risk code.
        if (!hasInsertCv && prpCvirturlItemSchema != null)
          blPrpCfamilyItem.updateFamily(dbpool, prpCvirturlItemSchema, strClassCode, strRiskCode);

      }
    // 更新虚拟标的表
    blPrpCvirturlItem.update(dbpool);
  }

  /**
   * Rejects an endorsement that would push an aggregate row of the policy below zero. For each
   * aggregate row it takes the endorsement item kind with the same item kind number. It throws
   * UserException -2022 when change amount plus amount, or change quantity plus quantity, is
   * negative (see compareNumber). Example: amount 1000 with change -1500 sums to -500 and throws.
   */
  @SuppressWarnings("unchecked")
  public void checkVirtualItem(BLEndorse blEndorse) throws UserException, Exception {

    String iPolicyNo = blEndorse.getBLPrpPmain().getArr(0).getPolicyNo();
    String iItemKindno = "";
    String iWherePart = "policyno = '" + escapeSql(iPolicyNo)
        + "' and virturlflag='1'";

    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    blPrpCvirturlItem.query(iWherePart);
    PrpCvirturlItemSchema prpCvirturlItemSchema = null;
    PrpPitemKindSchema prpPitemKindSchema = null;

    BLPrpPitemKind blPrpPitemKind = blEndorse.getBLPrpPitemKind();

    for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {

      prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
      iItemKindno = prpCvirturlItemSchema.getItemKindNo();

      // 找到批单明细

      for (int j = 0; j < blPrpPitemKind.getSize(); j++) {
        prpPitemKindSchema = blPrpPitemKind.getArr(j);
        if (iItemKindno.equals(prpPitemKindSchema.getItemKindNo())) {
          break;
        }
      }
      if (compareNumber(prpPitemKindSchema.getChgAmount(),prpCvirturlItemSchema.getAmount())) {
        throw new UserException(-98, -2022,
            GroupProposalService.class.getName());
      }
      if (compareNumber(prpPitemKindSchema.getChgQuantity(),prpCvirturlItemSchema.getQuantity())) {
        throw new UserException(-98, -2022,
            GroupProposalService.class.getName());
      }
    }

  }

  /**
   * Adds the quantities of family rows about to be deleted back into aggregate rows. Family rows
   * selected by strWherePart are summed per group by a risk-specific query; each sum is paired
   * with an aggregate row, whose quantity, amount and premium are recomputed before one update on
   * the caller's pool. It must run before the family rows are deleted, since the sums are read
   * from them.
   */
  private void recoverVirtualItem(DbPool dbpool, String strProposalNo,
      String strWherePart) throws UserException, Exception {
    String strWherePart2 = "proposalno = '" + escapeSql(strProposalNo)
        + "' And virturlflag = '1' ";
    BLPrpCvirturlItem blPrpCvirturlItemVirturl = new BLPrpCvirturlItem();

    blPrpCvirturlItemVirturl.query(strWherePart2);

    // Risk code and calculator are taken from the first aggregate row, so all rows are treated as
    // one risk.
    String strRiskCode = blPrpCvirturlItemVirturl.getArr(0).getRiskCode();
    double dbCalculator = getCalculator(strRiskCode);
    // Sums are taken only over flag '0' rows inside the caller's condition. ZH01/ZH02, 1516, 1542
    // and 1537 each have their own grouping query; every other code uses getSumQuantity.
    String strWherePart1 = strWherePart + " And virturlflag = '0'";
    DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
    BLPrpCvirturlItem blPrpCvirturlItem = null;
    if (strRiskCode.equals("ZH01") || strRiskCode.equals("ZH02")) {
      blPrpCvirturlItem = dbPrpCvirturlItem.getSumQuantityZH(strWherePart1);
    } else if (strRiskCode.equals("1516")) {
      blPrpCvirturlItem = dbPrpCvirturlItem.getSumQuantity1516(strWherePart1);
    } else if (strRiskCode.equals("1542")) {
      blPrpCvirturlItem = dbPrpCvirturlItem.getSumQuantity1542(strWherePart1);
    } else if (strRiskCode.equals("1537")) {
      blPrpCvirturlItem = dbPrpCvirturlItem.getSumQuantity1537(strWherePart1);
    } else {
      blPrpCvirturlItem = dbPrpCvirturlItem.getSumQuantity(strWherePart1);
    }
    PrpCvirturlItemSchema prpCvirturlItemSchemaVirturl = null;
    for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
      PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
      String strRationType = prpCvirturlItemSchema.getRationType();
      String strKindCode = prpCvirturlItemSchema.getKindCode();
      String strItemCode = prpCvirturlItemSchema.getItemCode();
      double dblQuantity = Double.parseDouble(prpCvirturlItemSchema
          .getQuantity());
      double dblQuantityVirtur = 0;
      double dblUnitAmountVirtur = 0;
      // ZH rows need the same four-character kind prefix (2714, 0305, 2603 or 2608), then equal
      // ration type and kind code, and for 0305 equal item code too. 1516, 1542 and 1537 need
      // equal item and kind code. Other codes need equal ration type and kind code, while 2729 and
      // 2731 need only equal kind code. The loop stops at the first match.
      for (int j = 0; j < blPrpCvirturlItemVirturl.getSize(); j++) {
        prpCvirturlItemSchemaVirturl = blPrpCvirturlItemVirturl.getArr(j);
        String strRationTypeVirturl = prpCvirturlItemSchemaVirturl
            .getRationType();
        String strKindCodeVirturl = prpCvirturlItemSchemaVirturl.getKindCode();
        String strItemCodeVirturl = prpCvirturlItemSchemaVirturl.getItemCode();
        // A blank aggregate quantity counts as 0 here, while the unit amount below is parsed as it
        // stands.
        if ((prpCvirturlItemSchemaVirturl.getQuantity() != null)
            && (!"".equals(prpCvirturlItemSchemaVirturl.getQuantity()))) {
          dblQuantityVirtur = Double.parseDouble(prpCvirturlItemSchemaVirturl
              .getQuantity());
        } else {
          dblQuantityVirtur = Double.parseDouble("0");
        }
        dblUnitAmountVirtur = Double.parseDouble(prpCvirturlItemSchemaVirturl
            .getUnitAmount());

        if (("ZH01".equals(strRiskCode) || strRiskCode.equals("ZH02"))
            && (strKindCodeVirturl.substring(0, 4).equals("2714"))
            && (strKindCodeVirturl.substring(0, 4).equals(strKindCode.substring(0, 4)))) {
          if (strRationTypeVirturl.equals(strRationType) && strKindCodeVirturl.equals(strKindCode))
            break;
        }else if (("ZH01".equals(strRiskCode) || strRiskCode.equals("ZH02"))
            && (strKindCodeVirturl.substring(0, 4).equals("0305"))
            && (strKindCodeVirturl.substring(0, 4).equals(strKindCode.substring(0, 4)))) {
          if (strRationTypeVirturl.equals(strRationType) && strItemCode.equals(strItemCodeVirturl) && strKindCodeVirturl.equals(strKindCode))
            break;
        }else if (("ZH01".equals(strRiskCode) || strRiskCode.equals("ZH02"))
            && (strKindCodeVirturl.substring(0, 4).equals("2603"))
            && (strKindCodeVirturl.substring(0, 4).equals(strKindCode.substring(0, 4)))) {
          if (strRationTypeVirturl.equals(strRationType) && strKindCodeVirturl.equals(strKindCode))
            break;
        }else if (("ZH01".equals(strRiskCode) || strRiskCode.equals("ZH02"))
            && (strKindCodeVirturl.substring(0, 4).equals("2608"))
            && (strKindCodeVirturl.substring(0, 4).equals(strKindCode.substring(0, 4)))) {
          if (strRationTypeVirturl.equals(strRationType) && strKindCodeVirturl.equals(strKindCode))
            break;
        } else if (!"ZH01".equals(strRiskCode) && !strRiskCode.equals("ZH02")) {

          if ("1516".equals(strRiskCode)
              || "1542".equals(strRiskCode) || "1537".equals(strRiskCode)) {
            if (strItemCodeVirturl.equals(strItemCode)
                && strKindCodeVirturl.equals(strKindCode))
              break;
          } else {
            if (strRationTypeVirturl.equals(strRationType) && strKindCodeVirturl.equals(strKindCode))
              break;
          }
          if (("2729".equals(strRiskCode) || "2731".equals(strRiskCode))
              && strKindCodeVirturl.equals(strKindCode))
            break;
        }
      }
      // Quantity grows by the family sum, and amount becomes the new quantity times the unit
      // amount. Example: 90 + 10 = 100, at unit amount 500, gives amount 50000.0.
      prpCvirturlItemSchemaVirturl.setQuantity(String
          .valueOf(dblQuantityVirtur + dblQuantity));
      prpCvirturlItemSchemaVirturl.setAmount(String
          .valueOf((dblQuantityVirtur + dblQuantity) * dblUnitAmountVirtur));
      // 1537费率为空时保费直接取保额
      if ("1537".equals(strRiskCode)
          && "".equals(prpCvirturlItemSchemaVirturl.getRate())) {
        // For 1537 an empty rate makes premium equal the amount; otherwise premium is amount /
        // calculator * rate, for example 50000 / 1000 * 2 = 100.0.
        prpCvirturlItemSchemaVirturl.setPremium(Double
            .parseDouble(prpCvirturlItemSchemaVirturl.getAmount())
            + "");
      } else {
        prpCvirturlItemSchemaVirturl.setPremium(Double
            .parseDouble(prpCvirturlItemSchemaVirturl.getAmount())
            / dbCalculator
            * Double.parseDouble(prpCvirturlItemSchemaVirturl.getRate()) + "");

      }

    }
    blPrpCvirturlItemVirturl.update(dbpool);
  }

  /**
   * Doubles each single quote so the value can sit inside a quoted SQL literal, for example O'Neil
   * becomes O''Neil; null is returned as null.
   */
  private static String escapeSql(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Reads the risk's calculator divisor from the risk table, passing it through chgStrZero before
   * parsing. Premiums here are mostly amount / calculator * rate, so a calculator of 1000 with
   * rate 3 turns amount 2000 into premium 6.0.
   */
  private double getCalculator(String strRiskCode) throws Exception {
    DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
    dbPrpDrisk.getInfo(strRiskCode);
    return Double
        .parseDouble(ChgData.chgStrZero(dbPrpDrisk.getCalculator()));
  }

  /**
   * Saves edits to one family in one transaction. It first shifts the matching aggregate rows by
   * the family's old quantity minus its new quantity, then copies the edited fields onto every
   * flag '0' row of that family and recomputes their amount and premium. Any failure rolls back
   * both steps. The fragment from generateCondition limits both queries to the family's ration
   * type or item code.
   */
  public void editFamily(PrpCvirturlItemSchema prpCvirturlItemSchemaNew)
      throws UserException, Exception {
    DbPool dbpool = new DbPool();
    String strPolicyNo = prpCvirturlItemSchemaNew.getPolicyNo();
    try {
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      String strRiskCode = prpCvirturlItemSchemaNew.getRiskCode();
      DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
      dbPrpDrisk.getInfo(strRiskCode);
      // Unlike getCalculator, the calculator is parsed here without chgStrZero.
      double dbCalculator = Double.parseDouble(dbPrpDrisk.getCalculator());
      String strCondition = generateCondition(strRiskCode, prpCvirturlItemSchemaNew.getItemCode(), prpCvirturlItemSchemaNew.getRationType());
      dbpool.beginTransaction();
      // 先更新总的表

      String strWherePartOld = "policyno = '" + escapeSql(strPolicyNo) + "'"
          + strCondition + " And virturlflag = '1' ";

      BLPrpCvirturlItem blPrpCvirturlItemOld = new BLPrpCvirturlItem();

      blPrpCvirturlItemOld.query(dbpool, strWherePartOld);
        for (int i = 0; i < blPrpCvirturlItemOld.getSize(); i++) {
          PrpCvirturlItemSchema prpCvirturlItemSchemaOld = blPrpCvirturlItemOld
              .getArr(i);

          // The shift is old minus new: shrinking a family from 5 to 3 adds 2 to the aggregate, so
          // 100 becomes 102, and at unit amount 50 the amount becomes 5100.0.
          double chgQuantity = Double.parseDouble(prpCvirturlItemSchemaNew
              .getQuantityOld())
              - Double.parseDouble(prpCvirturlItemSchemaNew.getQuantity());
          double dblQuantity = Double.parseDouble(prpCvirturlItemSchemaOld
              .getQuantity());

          prpCvirturlItemSchemaOld.setQuantity(String
              .valueOf(dblQuantity + chgQuantity));
          double dblUnitAmount = Double.parseDouble(prpCvirturlItemSchemaOld
              .getUnitAmount());
          prpCvirturlItemSchemaOld.setAmount(String
              .valueOf(dblUnitAmount * (dblQuantity + chgQuantity)));
          prpCvirturlItemSchemaOld.setPremium(Double.parseDouble(prpCvirturlItemSchemaOld.getAmount())/dbCalculator*Double.parseDouble(prpCvirturlItemSchemaOld.getRate())+"");
        }
      blPrpCvirturlItemOld.update(dbpool);

      // Family rows are selected by policy and family number, so every kind row of the family
      // receives the same edits.
      String strWherePart = "policyno = '" + escapeSql(strPolicyNo) + "' And familyNo = '" + escapeSql(prpCvirturlItemSchemaNew.getFamilyNo()) + "'"
          + strCondition + " And virturlflag = '0' ";

      BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
      blPrpCvirturlItem.query(dbpool, strWherePart);
        for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
          PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem
              .getArr(i);
          // 重新赋值
          prpCvirturlItemSchema.setFamilyName(prpCvirturlItemSchemaNew
              .getFamilyName());
          prpCvirturlItemSchema.setIdentifyNumber(prpCvirturlItemSchemaNew
              .getIdentifyNumber());
          prpCvirturlItemSchema.setFamilySex(prpCvirturlItemSchemaNew
              .getFamilySex());
          prpCvirturlItemSchema.setFamilyAge(prpCvirturlItemSchemaNew
              .getFamilyAge());
          prpCvirturlItemSchema.setFamilyJobName(prpCvirturlItemSchemaNew
              .getFamilyJobName());
          prpCvirturlItemSchema.setSocietyFlag(prpCvirturlItemSchemaNew
              .getSocietyFlag());
          prpCvirturlItemSchema.setAddress(prpCvirturlItemSchemaNew
              .getAddress());
          // Quantity is replaced by the new value; amount is then that quantity times the row's
          // own unit amount, and premium is amount / calculator * rate.
          prpCvirturlItemSchema.setQuantity(prpCvirturlItemSchemaNew
              .getQuantity());
          prpCvirturlItemSchema.setRemark(prpCvirturlItemSchemaNew
                  .getRemark());
          prpCvirturlItemSchema.setEast(prpCvirturlItemSchemaNew
                  .getEast());
          prpCvirturlItemSchema.setSouth(prpCvirturlItemSchemaNew
                  .getSouth());
          prpCvirturlItemSchema.setWest(prpCvirturlItemSchemaNew
                  .getWest());
          prpCvirturlItemSchema.setNorth(prpCvirturlItemSchemaNew
                  .getNorth());
          //房屋间数
          prpCvirturlItemSchema.setRoomQuantity(prpCvirturlItemSchemaNew
              .getRoomQuantity());
          prpCvirturlItemSchema.setBenName(prpCvirturlItemSchemaNew
                  .getBenName());
          prpCvirturlItemSchema.setBenIdentifyNumber(prpCvirturlItemSchemaNew
                  .getBenIdentifyNumber());
          prpCvirturlItemSchema.setAmount(Double.parseDouble(prpCvirturlItemSchema.getQuantity())*Double.parseDouble(prpCvirturlItemSchema.getUnitAmount())+"");
          prpCvirturlItemSchema.setPremium(Double.parseDouble(prpCvirturlItemSchema.getAmount())/dbCalculator*Double.parseDouble(prpCvirturlItemSchema.getRate())+"");
        }
      blPrpCvirturlItem.update(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Builds the extra WHERE fragment that picks rows of one ration type or item code. The listed
   * risk codes filter on ration type. ZH01 and ZH02 filter on ration type unless it is "0305",
   * which instead matches the first four characters of kindcode. Other codes filter on item code,
   * or on a null item code when it is blank. Example: ZH01 with ration type 0305 yields " and
   * substr(kindcode,0,4) = '0305'". Both inputs are quote-escaped first.
   */
  private String generateCondition(String strRiskCode, String strItemCode, String strRationType) {
      String strCondition = "";
      strItemCode = escapeSql(strItemCode);
      strRationType = escapeSql(strRationType);
      if ("2714".equals(strRiskCode) || "3221".equals(strRiskCode)
              || "0309".equals(strRiskCode) || "2708".equals(strRiskCode)
              || "2742".equals(strRiskCode) || "1516".equals(strRiskCode)
              || "1537".equals(strRiskCode) || "1542".equals(strRiskCode)) {
          strCondition = strCondition + " and rationtype = '" + strRationType
                  + "'";
      } else if ("ZH01".equals(strRiskCode)) {         
          if(!strRationType.equals("0305")){
          strCondition = strCondition + " and rationtype = '" + strRationType
                  + "'";
          }else{
              strCondition = strCondition + " and substr(kindcode,0," +4+") = '" + strRationType
              + "'";        
          }
      } else if ("ZH02".equals(strRiskCode)) {
          if(!strRationType.equals("0305")){
          strCondition = strCondition + " and rationtype = '" + strRationType
                  + "'";
          }else{
              strCondition = strCondition + " and substr(kindcode,0," +4+") = '" + strRationType
              + "'";        
          }
      }else if ("".equals(strItemCode))
          strCondition = strCondition + " and itemcode is null ";
      else
          strCondition = strCondition + " and itemcode = '" + strItemCode + "'";
      return strCondition;
  }    
  /**
   * An item code other than "0305" adds both a ration type filter and a kindcode-prefix filter on
   * the item code; "0305" adds only the prefix. Example: ration type 02 with item code 2714 yields
   * " and rationtype = '02' and substr(kindcode,0,4) = '2714'".
   */
  private String generateConditionZH(String strRiskCode, String strRationType, String strItemCode) {
      String strCondition = "";
      strItemCode = escapeSql(strItemCode);
      strRationType = escapeSql(strRationType);

      if(!strItemCode.equals("0305")){
      strCondition = strCondition + " and rationtype = '" + strRationType
                  + "'";

      strCondition = strCondition + " and substr(kindcode,0," +4+") = '" + strItemCode
      + "'";
      }
      else{

        strCondition = strCondition + " and substr(kindcode,0," +4+") = '" + strItemCode
        + "'";
      }

      return strCondition;
  }
  /**
   * Adds only the ration type filter, unless the item code is "0305", which switches to the
   * kindcode-prefix filter instead.
   */
  private String generateConditionZH01(String strRiskCode, String strRationType, String strItemCode) {
      String strCondition = "";
      strItemCode = escapeSql(strItemCode);
      strRationType = escapeSql(strRationType);

      if(!strItemCode.equals("0305")){
      strCondition = strCondition + " and rationtype = '" + strRationType + "'";
      }
      else{
          strCondition = strCondition + " and substr(kindcode,0," +4+") = '" + strItemCode
          + "'";

      } 
      return strCondition;
  } 
  /**
   * Picks the filter by the kind code's prefix: 2714 or 2603 filter on ration type, 0305 on item
   * code, and any other prefix adds nothing. Kindcode must have at least four characters for
   * substring to succeed.
   */
  private String generateConditionZH(String strRiskCode, String strItemCode, String strRationType,String Kindcode) {
      String strCondition = "";
      strItemCode = escapeSql(strItemCode);
      strRationType = escapeSql(strRationType);

      if(Kindcode.substring(0, 4).equals("2714") || Kindcode.substring(0, 4).equals("2603") ){

          strCondition = strCondition + " and rationtype = '" + strRationType
          + "'";

      } else if (Kindcode.substring(0, 4).equals("0305")) {

              strCondition = strCondition + " and itemcode = '" + strItemCode + "'";
      }
      return strCondition;
  }
  /**
   * Throws UserException -2023 when the policy already has a family row (flag '0') with this name
   * and identity number whose amount flag is '1'; otherwise it returns without effect.
   */
  @SuppressWarnings("unused")
  public void checkEditFamily(String strPolicyNo,
      String strFamaliyName, String strIdentifyNumber) throws UserException,
      Exception {
    DBPrpCvirturlItem dbPrpCvirturlItem = null;

    dbPrpCvirturlItem = new DBPrpCvirturlItem();
    int index = 0;
      String strWherePart = "policyno = '" + escapeSql(strPolicyNo)
          + "' And familyname = '" + escapeSql(strFamaliyName)
          + "' And identifynumber = '" + escapeSql(strIdentifyNumber)
          + "' And virturlflag = '0' And amountFlag='1'";
      index = dbPrpCvirturlItem.getCount(strWherePart);
    if (index > 0) {
      throw new UserException(-98, -2023, GroupProposalService.class.getName());
    }
  }

  /**
   * Returns true when the two values sum below zero, as when a change is added to a current value.
   * Example: -300 and 200 sum to -100, giving true; -200 and 200 sum to 0, giving false. A value
   * that cannot be parsed is logged and rethrown as RuntimeException.
   */
  static public boolean compareNumber(String NumberOne, String NumberTow) {
    double dbNemberOne =0;
    double dbNemberTow =0;
    boolean strResult = false;
    try {


      dbNemberOne = Double.parseDouble(ChgData.chgStrZero(NumberOne));
      dbNemberTow = Double.parseDouble(ChgData.chgStrZero(NumberTow));


      if (dbNemberOne + dbNemberTow < 0) {
        strResult = true;
      }
    } catch (Exception e) {
      logger.error("NumberOne,NumberTow", e);
      throw new RuntimeException("数据传输不对", e);
    }
    return strResult;
  }

  /**
   * Deletes family rows chosen by strWhere in one transaction. The flag '0' rows are first passed
   * to savaPvirturlitem. The rows are then deleted, and except when the risk code (the four
   * characters after the first of the number) is 1537 and no aggregate rows match,
   * recoverVirtualItem first adds their quantities back. Example: "P1537..." with no aggregate
   * rows is deleted without recovery.
   */
  public void deleteFamilys(String iPolicyNo, String strWhere)throws Exception {
    DbPool dbpool = new DbPool();
    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    try {
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      dbpool.beginTransaction();
      String strSql = strWhere + " and virturlflag = '0'";
      savaPvirturlitem(dbpool, iPolicyNo, strSql);
      BLPrpCvirturlItem blPrpCvirturlItemVirturl1 = new BLPrpCvirturlItem();
      blPrpCvirturlItemVirturl1.query(strWhere + " and virturlflag = '1'");
      if ("1537".equals(iPolicyNo.substring(1, 5))&& blPrpCvirturlItemVirturl1.getSize() == 0){
          blPrpCvirturlItem.delete(dbpool, strWhere);
      }else{

          // Recovery reads the rows that the delete below removes, so the two calls cannot be
          // swapped.
          recoverVirtualItem(dbpool, iPolicyNo, strWhere);
          blPrpCvirturlItem.delete(dbpool, strWhere);
      }

      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
        dbpool.close();
    }
  }

  /**
   * Works like deleteFamilys, except that quantities are added back to aggregate rows only when
   * strInsuredEndorFlag is "reduce"; any other value deletes without recovery.
   */
  public void deleteFamilysSH(String iPolicyNo, String strWhere, String strInsuredEndorFlag)throws Exception {
      DbPool dbpool = new DbPool();
      BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
      try {
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          dbpool.beginTransaction();
          String strSql = strWhere + " and virturlflag = '0'";
          savaPvirturlitem(dbpool, iPolicyNo, strSql);
          if(strInsuredEndorFlag!=null && !"".equals(strInsuredEndorFlag) && "reduce".equals(strInsuredEndorFlag)){
              recoverVirtualItem(dbpool, iPolicyNo, strWhere);
          }
          blPrpCvirturlItem.delete(dbpool, strWhere);
          
          dbpool.commitTransaction();
          dbpool.close();
        } catch (Exception e) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw e;
        }finally{
            dbpool.close();
        }
    }

  /**
   * Copies the selected family rows to the endorsement-side list when their risk code appears in
   * the GROUP_YJPIRTUALITEM_RISK setting and the rows already carry a policy number. Risk code,
   * policy and proposal number are all read from the first row, so strWhere should select rows of
   * a single policy.
   */
  public void savaPvirturlitem(DbPool dbpool,String iPolicyNo,String strWhere)throws Exception{

      BLPrpCvirturlItem blPrpCvirturlItemVirturl = new BLPrpCvirturlItem();

      blPrpCvirturlItemVirturl.query(strWhere);

      String strRiskCode=blPrpCvirturlItemVirturl.getArr(0).getRiskCode();
      String policyNo=blPrpCvirturlItemVirturl.getArr(0).getPolicyNo();
      String proposalNo=blPrpCvirturlItemVirturl.getArr(0).getProposalNo();

      String VIRTUALITEM_RISK = SysConfig.getProperty("GROUP_YJPIRTUALITEM_RISK");
      if ((VIRTUALITEM_RISK.indexOf(strRiskCode) > -1)&&(policyNo != null) && (!"".equals(policyNo))){
        insertPrpPvirTurlItemList(blPrpCvirturlItemVirturl,proposalNo);
      }
  }


  /**
   * For each family row, existing endorsement-side entries with the same policy, family name and
   * customer sequence number (ration type '07', no endorsement number) are deleted. Customers with
   * no such entry are converted with type "08", and those entries are all inserted together at the
   * end.
   */
  @SuppressWarnings({ "unused", "unchecked"})
  private void insertPrpPvirTurlItemList(BLPrpCvirturlItem blPrpCvirturlItemVirturl,String proposalNo) throws Exception {


      try {
          BLPrpPVirturlItemFacade blPrpPVirturlItemFacade=new BLPrpPVirturlItemFacade();
          int maxItemKindNo=blPrpPVirturlItemFacade.queryMaxItemKindNo(proposalNo);
          String SHcomcode="";
          String strCustomerNo="";
          List newList= new ArrayList();

              List pvirturlItemList = new ArrayList();
              Collection pvirturlItemList1 = new ArrayList();

              HashMap insureds = new HashMap();
              UIVirturlItemUpload virturlItemUpload = new UIVirturlItemUpload();

                 // 按客户序号查询已有清单，存在则删除，否则转换后新增
                 for(int i=0;i < blPrpCvirturlItemVirturl.getSize();i++){


                   PrpCvirturlItemSchema virturlItemSchema = blPrpCvirturlItemVirturl.getArr(i);
                   String condition =" endorseno is null and rationType = '07' and  policyNo ='"+escapeSql(virturlItemSchema.getPolicyNo())+"' and familyName = '"+escapeSql(virturlItemSchema.getFamilyName())+"' and customerSequenceNo = '"+escapeSql(virturlItemSchema.getCustomerSequenceNo())+"'";
                   // Only customers whose entries were deleted are remembered in insureds, so
                   // their later rows are skipped. Rows of a customer without existing entries are
                   // each converted.
                   if (!insureds.containsKey(virturlItemSchema.getCustomerSequenceNo())) {//如果不包含这个customer则按customerNo查询
                     pvirturlItemList1 = blPrpPVirturlItemFacade.findByConditions(condition);
                     if ((pvirturlItemList1!= null) && (pvirturlItemList1.size() > 0)){//如果存在则先删除
                         blPrpPVirturlItemFacade.deleteByConditions(condition);

                         insureds.put(virturlItemSchema.getCustomerSequenceNo(), virturlItemSchema.getFamilyName());
                     }
                     else{


                         PrpPVirturlItemDto prpPVirturlItemDto=new PrpPVirturlItemDto();
                         prpPVirturlItemDto = virturlItemUpload.convertCToP("08",virturlItemSchema,prpPVirturlItemDto);
                         // Item kind numbers follow the loop index, so skipped rows leave gaps:
                         // with a maximum of 5 and rows 0 and 2 converted, the numbers are 6 and
                         // 8.
                         prpPVirturlItemDto.setItemKindNo(String.valueOf(maxItemKindNo+(i+1)));
                         pvirturlItemList.add(prpPVirturlItemDto);
                     }
                   }
                }

           // The converted entries are inserted in one call after the loop; the deletions above
           // have already been made by then.
           blPrpPVirturlItemFacade.insertAll(pvirturlItemList);
       } catch (Exception e) {
           throw e;

       }
  }

  /**
   * Delegates to the business layer for the highest family number recorded under the proposal.
   */
  public int getMaxFamaliyNo(String strProPosalNo) throws UserException,
  Exception {
    int famaliyNo = 0;
    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    famaliyNo = blPrpCvirturlItem.getMaxFamaliyNo(strProPosalNo);
    return famaliyNo;
  }


  /**
   * Maps family name + identity number to family number for the proposal's family rows, so an
   * upload can tell which families already exist. A later row with the same key overwrites an
   * earlier one.
   */
  public Map getUploadedFamaliy(String strProposalNo) throws UserException,
      Exception {
    Map hashMap = new HashMap();
    String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo)
        + "'" + "And virturlFlag = '0'";

    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    blPrpCvirturlItem.query(iWherePart);
     for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
        PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem
            .getArr(i);
        hashMap.put(prpCvirturlItemSchema.getFamilyName()
            + prpCvirturlItemSchema.getIdentifyNumber(),
            prpCvirturlItemSchema.getFamilyNo());
      }

    return hashMap;
  }


  /**
   * Same lookup, keyed by brand code + car number.
   */
  public Map getUploadedFamaliy1528(String strProposalNo) throws UserException,
      Exception {
    Map hashMap = new HashMap();
    String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo)
        + "'" + "And virturlFlag = '0'";

    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    blPrpCvirturlItem.query(iWherePart);
     for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
        PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem
            .getArr(i);
        hashMap.put(prpCvirturlItemSchema.getBrandCode()
            + prpCvirturlItemSchema.getCarNumber(),
            prpCvirturlItemSchema.getFamilyNo());
      }

    return hashMap;
  }




  /**
   * A blank item code falls back to the proposal-wide lookup. Otherwise only that item's family
   * rows are read, and the value stored is the row's position in the result rather than its family
   * number.
   */
  public Map getUploadedFamaliy(String strProposalNo, String strItemCode)
  throws UserException, Exception {
    if ("".equals(strItemCode)) // 标的代码为空时按投保单查询
      return getUploadedFamaliy(strProposalNo);
    Map hashMap = new HashMap();
    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo)
    + "'" + "And virturlFlag = '0'"
    + " And ItemCode = '" + escapeSql(strItemCode) + "'";
    blPrpCvirturlItem.query(iWherePart);
    for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
      PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
      hashMap.put(prpCvirturlItemSchema.getFamilyName()+ prpCvirturlItemSchema.getIdentifyNumber(), i);
    }
    return hashMap;
  }

  /**
   * Brand code + car number variant with the same fallback and the same position values.
   */
  public Map getUploadedFamaliy1528(String strProposalNo, String strItemCode)
  throws UserException, Exception {
    if ("".equals(strItemCode)) // 标的代码为空时按投保单查询
      return getUploadedFamaliy1528(strProposalNo);
    Map hashMap = new HashMap();
    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo)
    + "'" + "And virturlFlag = '0'"
    + " And ItemCode = '" + escapeSql(strItemCode) + "'";
    blPrpCvirturlItem.query(iWherePart);
    for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
      PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
      hashMap.put(prpCvirturlItemSchema.getBrandCode()+ prpCvirturlItemSchema.getCarNumber(), i);
    }
    return hashMap;
  }

  /**
   * Collects the house numbers of the proposal's 0305 family rows, keyed by their Double value, so
   * callers must look up with Double.parseDouble as createVirturlItemListFNewZH does; "12" and
   * "12.0" count as one house. A non-numeric house number throws NumberFormatException.
   */
  public Map getUploadedFamaliy0305(String strProposalNo, String strItemCode)
  throws UserException, Exception {
    Map hashMap = new HashMap();
    String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo)
    + "'" + "And virturlFlag = '0' and substr(kindcode,0,4)='0305'";
    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    blPrpCvirturlItem.query(iWherePart);

    for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
      PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
      hashMap.put(Double.parseDouble(prpCvirturlItemSchema.getHouseNumber()),
          prpCvirturlItemSchema.getHouseNumber());
    }
    return hashMap;
  }

  /**
   * Turns one uploaded family into family rows, one per item kind it belongs to. Membership is by
   * item code, by ration type for 2708, or by ration type for the listed risks, where 1516, 1542
   * and 1537 also compare job names. Each row copies the family, takes policy, kind, item and
   * currency from the item kind, and gets amount = item kind unit amount * family quantity, with
   * premium amount / calculator * rate.
   */
  public List createVirturlItemList(List itemKindSchemaList,PrpCvirturlItemSchema prpCvirturlItemSchemaOne) throws UserException, Exception {
    List virturlItemList = new ArrayList();
    String strItemCode = prpCvirturlItemSchemaOne.getItemCode();
    String strRiskCode = prpCvirturlItemSchemaOne.getRiskCode();
    String strRationType = prpCvirturlItemSchemaOne.getRationType();
    double dbCalculator = getCalculator(strRiskCode);

    for (int j = 0; j < itemKindSchemaList.size(); j++) {
      PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();
      PrpCitemKindSchema prpCitemKindSchema = (PrpCitemKindSchema) itemKindSchemaList.get(j);

      boolean flagTrue = false;
      boolean flagFalse = false;

      if (!("2714".equals(strRiskCode) || "3221".equals(strRiskCode)
              || "2742".equals(strRiskCode) || "1516".equals(strRiskCode)
              || "1542".equals(strRiskCode) || "1537".equals(strRiskCode))) {
          if ("2708".equals(strRiskCode)){
              flagFalse = !strRationType.equals(prpCitemKindSchema
                      .getRationType());
          }
          else{
              flagFalse = !strItemCode.equals(prpCitemKindSchema.getItemCode());
          }
      } else {
          flagFalse = !strRationType.equals(prpCitemKindSchema.getRationType());
          // Job names match when either contains the other: family job "AB" and mode name "ABC"
          // match, while "AB" and "CD" set flagTrue and skip the item kind.
          if (!flagFalse)// 标的种类一致时再比对工种
          {
              if ("1516".equals(strRiskCode)) {
                  System.out.println("清单工种："+ prpCvirturlItemSchemaOne.getFamilyJobName() + "，标的工种："
                          + prpCitemKindSchema.getModeName());
                  if (prpCvirturlItemSchemaOne.getFamilyJobName().indexOf(
                          prpCitemKindSchema.getModeName()) < 0
                          && prpCitemKindSchema.getModeName().indexOf(
                                  prpCvirturlItemSchemaOne.getFamilyJobName()) < 0)
                      flagTrue = true;
              }
              if ("1542".equals(strRiskCode)) {
                  System.out.println("清单工种："+ prpCvirturlItemSchemaOne.getFamilyJobName() + "，标的工种："
                          + prpCitemKindSchema.getModeName());
                  if (prpCvirturlItemSchemaOne.getFamilyJobName().indexOf(
                          prpCitemKindSchema.getModeName()) < 0
                          && prpCitemKindSchema.getModeName().indexOf(
                                  prpCvirturlItemSchemaOne.getFamilyJobName()) < 0)
                      flagTrue = true;
              }
              if ("1537".equals(strRiskCode)) {
                  System.out.println("清单工种："+ prpCvirturlItemSchemaOne.getFamilyJobName() + "，标的工种："
                          + prpCitemKindSchema.getModeName());
                  if (prpCvirturlItemSchemaOne.getFamilyJobName().indexOf(
                          prpCitemKindSchema.getModeName()) < 0
                          && prpCitemKindSchema.getModeName().indexOf(
                                  prpCvirturlItemSchemaOne.getFamilyJobName()) < 0)
                      flagTrue = true;
              }
          }
      }
      if (flagFalse || flagTrue) {

        continue;
      }
      double dbQuantity = Double.parseDouble(ChgData
          .chgStrZero(prpCvirturlItemSchemaOne.getQuantity()));
      double dbUnitAmount = Double.parseDouble(ChgData
          .chgStrZero(prpCitemKindSchema.getUnitAmount()));
      // Example: unit amount 2000 and family quantity 3 give amount 6000.0; with calculator 1000
      // and rate 5 the premium is 30.0.
      double dbAmount = dbUnitAmount * dbQuantity;
      DataUtils.copySimpleObject(prpCvirturlItemSchema,prpCvirturlItemSchemaOne);
      prpCvirturlItemSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
      prpCvirturlItemSchema.setKindCode(prpCitemKindSchema.getKindCode());
      prpCvirturlItemSchema.setKindName(prpCitemKindSchema.getKindName());
      prpCvirturlItemSchema.setItemCode(prpCitemKindSchema.getItemCode());
      prpCvirturlItemSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName());
      prpCvirturlItemSchema.setCurrency(prpCitemKindSchema.getCurrency());
      prpCvirturlItemSchema.setUnitAmount(dbUnitAmount + "");
      prpCvirturlItemSchema.setRate(prpCitemKindSchema.getRate());
      // 0314险种直接取清单的保额和保费
      if("0314".equals(strRiskCode)){
          // 0314 keeps the uploaded amount and premium instead of deriving them from unit amount
          // and rate.
          prpCvirturlItemSchema.setAmount(String.valueOf(prpCvirturlItemSchemaOne.getAmount()));
          prpCvirturlItemSchema.setPremium(prpCvirturlItemSchemaOne.getPremium());
      }else{
          prpCvirturlItemSchema.setAmount(dbAmount + "");
          prpCvirturlItemSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getAmount())) / dbCalculator	* Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getRate())) + "");
          }

      prpCvirturlItemSchema.setVirturlFlag("0");
      prpCvirturlItemSchema.setAmountFlag("0");
      prpCvirturlItemSchema.setFlag(prpCitemKindSchema.getFlag());
      prpCvirturlItemSchema.setRoomQuantity(prpCvirturlItemSchemaOne.getRoomQuantity());
      virturlItemList.add(prpCvirturlItemSchema);
    }
    return virturlItemList;
  }



  /**
   * Builds family rows for risk 0309, one per item kind sharing the family's ration type and item
   * code. Unit amount comes from room and kitchen counts. The rate comes from a fixed table over
   * nine house type and risk class label pairs. Premium is amount * table rate, and the stored
   * rate is the table rate times the calculator. An unlisted pair keeps rate 0.0 and so premium
   * 0.0.
   */
  public List create0309VirturlItemList(List itemKindSchemaList,PrpCvirturlItemSchema prpCvirturlItemSchemaOne) throws UserException, Exception {
    List virturlItemList = new ArrayList();
    String strItemCode = prpCvirturlItemSchemaOne.getItemCode();
    String strRiskCode = prpCvirturlItemSchemaOne.getRiskCode();
    String strRationType = prpCvirturlItemSchemaOne.getRationType();
    String strHouseType = prpCvirturlItemSchemaOne.getHousetype();
    String strRiskType = prpCvirturlItemSchemaOne.getRisktype();
    double dbCalculator = getCalculator(strRiskCode);

    for (int j = 0; j < itemKindSchemaList.size(); j++) {
        PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();
        PrpCitemKindSchema prpCitemKindSchema = (PrpCitemKindSchema) itemKindSchemaList.get(j);
        if (strRationType.equals(prpCitemKindSchema.getRationType()) && strItemCode.equals(prpCitemKindSchema.getItemCode())) {
            double rate = 0.0;
            if ("钢筋混凝土".equals(strHouseType) && "一类风险".equals(strRiskType))
                rate = 0.0010;
            else if ("砖混结构".equals(strHouseType) && "一类风险".equals(strRiskType))
                rate = 0.0012;
            else if ("木质结构".equals(strHouseType) && "一类风险".equals(strRiskType))
                rate = 0.0016;
            else if ("钢筋混凝土".equals(strHouseType) && "二类风险".equals(strRiskType))
                rate = 0.0008;
            else if ("砖混结构".equals(strHouseType) && "二类风险".equals(strRiskType))
                rate = 0.0010;
            else if ("木质结构".equals(strHouseType) && "二类风险".equals(strRiskType))
                rate = 0.0014;
            else if ("钢筋混凝土".equals(strHouseType) && "三类风险".equals(strRiskType))
                rate = 0.0006;
            else if ("砖混结构".equals(strHouseType) && "三类风险".equals(strRiskType))
                rate = 0.0008;
            else if ("木质结构".equals(strHouseType) && "三类风险".equals(strRiskType))
                rate = 0.0012;

            double dbRoomQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchemaOne.getRoomQuantity())); // 间数
            double dbQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchemaOne.getQuantity()));
            // 厨房个数
            double dbKitCount = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchemaOne.getKitcount()));
            double dbAmount = 0.0;
            double dbUnitAmount =0.0;
            // 单位保额按房间数和厨房个数计算
            if("A".equals(strRationType)){
            	// Ration type "A" prices rooms at 2000 and kitchens at 1000, "B" at 4000 and 2000,
            	// and any other type leaves unit amount 0. Example: A with 3 rooms and 1 kitchen
            	// gives 7000, times quantity 2 gives amount 14000.0, and at table rate 0.0010
            	// premium 14.0.
            	dbUnitAmount = dbRoomQuantity * 2000 + dbKitCount * 1000;
            }
            else if("B".equals(strRationType)){
            	dbUnitAmount = dbRoomQuantity * 4000 + dbKitCount * 2000;
            }
            //每户保额
            dbAmount = dbUnitAmount*dbQuantity;
            DataUtils.copySimpleObject(prpCvirturlItemSchema, prpCvirturlItemSchemaOne);

            prpCvirturlItemSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
            prpCvirturlItemSchema.setKindCode(prpCitemKindSchema.getKindCode());
            prpCvirturlItemSchema.setKindName(prpCitemKindSchema.getKindName());
            prpCvirturlItemSchema.setItemCode(prpCitemKindSchema.getItemCode());
            prpCvirturlItemSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName());
            prpCvirturlItemSchema.setCurrency(prpCitemKindSchema.getCurrency());
            prpCvirturlItemSchema.setUnitAmount(dbUnitAmount + "");
            prpCvirturlItemSchema.setAmount(dbAmount + "");
            // Scaling the stored rate by the calculator keeps amount / calculator * rate equal to
            // the premium set here: with calculator 1000, 14000 / 1000 * 1.0 = 14.0.
            prpCvirturlItemSchema.setRate(rate * dbCalculator + "");
            prpCvirturlItemSchema.setPremium(dbAmount * rate + "");
            prpCvirturlItemSchema.setVirturlFlag("0");
            prpCvirturlItemSchema.setAmountFlag("0");
            prpCvirturlItemSchema.setFlag(prpCitemKindSchema.getFlag());
            prpCvirturlItemSchema.setRoomQuantity(prpCvirturlItemSchemaOne.getRoomQuantity());
            prpCvirturlItemSchema.setKitcount(prpCvirturlItemSchemaOne.getKitcount());
            virturlItemList.add(prpCvirturlItemSchema);
        }
    }

    return virturlItemList;
  }



  /**
   * Builds ZH family rows for one family, choosing item kinds by flag. "1" takes item kinds with
   * the family's ration type and a 2714 kind prefix, "3" does the same for 2603, and "2" takes
   * 0305 item kinds only when the family's house number is not yet in uploadedFamilyHouseMap.
   * Amount and premium follow unit amount * quantity and amount / calculator * rate.
   */
  public List createVirturlItemListFNewZH(List itemKindSchemaList,PrpCvirturlItemSchema prpCvirturlItemSchemaOne, String flag, Map uploadedFamilyHouseMap) throws UserException, Exception {
      List virturlItemList = new ArrayList();
      String strRiskCode = prpCvirturlItemSchemaOne.getRiskCode();
      String strRationType = prpCvirturlItemSchemaOne.getRationType();
      String HouseNum= prpCvirturlItemSchemaOne.getHouseNumber();
      double dbCalculator = getCalculator(strRiskCode);

      for (int j = 0; j < itemKindSchemaList.size(); j++) {
          PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();
          PrpCitemKindSchema prpCitemKindSchema = (PrpCitemKindSchema) itemKindSchemaList.get(j);

          // An empty map short-circuits before the house number is parsed; otherwise the house
          // number must be numeric, because it is looked up as a Double key (see
          // getUploadedFamaliy0305).
          if (flag.equals("2")) {
              if ((uploadedFamilyHouseMap.isEmpty())||!uploadedFamilyHouseMap.containsKey(Double.parseDouble(HouseNum))){
                if(!prpCitemKindSchema.getKindCode().substring(0,4).equals("0305")){
                      continue;
                }else{

                double dbQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchemaOne.getQuantity()));
                double dbUnitAmount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getUnitAmount()));
                double dbAmount = dbUnitAmount * dbQuantity;
                DataUtils.copySimpleObject(prpCvirturlItemSchema, prpCvirturlItemSchemaOne);
                prpCvirturlItemSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
                prpCvirturlItemSchema.setKindCode(prpCitemKindSchema.getKindCode());
                prpCvirturlItemSchema.setKindName(prpCitemKindSchema.getKindName());
                prpCvirturlItemSchema.setItemCode(prpCitemKindSchema.getItemCode());
                prpCvirturlItemSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName());
                prpCvirturlItemSchema.setCurrency(prpCitemKindSchema.getCurrency());
                prpCvirturlItemSchema.setUnitAmount(dbUnitAmount + "");
                prpCvirturlItemSchema.setAmount(dbAmount + "");
                prpCvirturlItemSchema.setRate(prpCitemKindSchema.getRate());
                prpCvirturlItemSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getAmount())) / dbCalculator	* Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getRate())) + "");
                prpCvirturlItemSchema.setVirturlFlag("0");
                prpCvirturlItemSchema.setAmountFlag("0");
                prpCvirturlItemSchema.setFlag(prpCitemKindSchema.getFlag());
                // 0305 rows carry a blank ration type, which is what the 0305 branch of
                // endorVirtualItem tests for when it reuses these rows as templates.
                prpCvirturlItemSchema.setRationType("");
                }
              } else {
                continue;
              }
          }else if(flag.equals("1")){
              // A family whose ration type differs, or an item kind outside the 2714 prefix,
              // contributes no row for this flag.
              if (!strRationType.equals(prpCitemKindSchema.getRationType()) || !prpCitemKindSchema.getKindCode().substring(0, 4).equals("2714")) {

                  continue;
                }
                double dbQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchemaOne.getQuantity()));
                double dbUnitAmount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getUnitAmount()));
                double dbAmount = dbUnitAmount * dbQuantity;
                DataUtils.copySimpleObject(prpCvirturlItemSchema, prpCvirturlItemSchemaOne);
                prpCvirturlItemSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
                prpCvirturlItemSchema.setKindCode(prpCitemKindSchema.getKindCode());
                prpCvirturlItemSchema.setKindName(prpCitemKindSchema.getKindName());
                prpCvirturlItemSchema.setItemCode(prpCitemKindSchema.getItemCode());
                prpCvirturlItemSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName());
                prpCvirturlItemSchema.setCurrency(prpCitemKindSchema.getCurrency());
                prpCvirturlItemSchema.setUnitAmount(dbUnitAmount + "");
                prpCvirturlItemSchema.setAmount(dbAmount + "");
                prpCvirturlItemSchema.setRate(prpCitemKindSchema.getRate());
                prpCvirturlItemSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getAmount())) / dbCalculator	* Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getRate())) + "");
                prpCvirturlItemSchema.setVirturlFlag("0");
                prpCvirturlItemSchema.setAmountFlag("0");
                prpCvirturlItemSchema.setFlag(prpCitemKindSchema.getFlag());
            }else if(flag.equals("3")){
              if (!strRationType.equals(prpCitemKindSchema.getRationType()) || !prpCitemKindSchema.getKindCode().substring(0, 4).equals("2603")) {
                continue;
              }
              double dbQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchemaOne.getQuantity()));
              double dbUnitAmount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getUnitAmount()));
              double dbAmount = dbUnitAmount * dbQuantity;
              DataUtils.copySimpleObject(prpCvirturlItemSchema, prpCvirturlItemSchemaOne);
              prpCvirturlItemSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
              prpCvirturlItemSchema.setKindCode(prpCitemKindSchema.getKindCode());
              prpCvirturlItemSchema.setKindName(prpCitemKindSchema.getKindName());
              prpCvirturlItemSchema.setItemCode(prpCitemKindSchema.getItemCode());
              prpCvirturlItemSchema.setItemDetailName(prpCitemKindSchema.getItemDetailName());
              prpCvirturlItemSchema.setCurrency(prpCitemKindSchema.getCurrency());
              prpCvirturlItemSchema.setUnitAmount(dbUnitAmount + "");
              prpCvirturlItemSchema.setAmount(dbAmount + "");
              prpCvirturlItemSchema.setRate(prpCitemKindSchema.getRate());
              prpCvirturlItemSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getAmount())) / dbCalculator	* Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getRate())) + "");
              prpCvirturlItemSchema.setVirturlFlag("0");
              prpCvirturlItemSchema.setAmountFlag("0");
              prpCvirturlItemSchema.setFlag(prpCitemKindSchema.getFlag());
          }
          virturlItemList.add(prpCvirturlItemSchema);
      }
      return virturlItemList;
  }


  /**
   * Maps the two recognised sex labels to "1" and "2"; blank or any other text gives "9".
   */
  @SuppressWarnings("unused")
  private String getSexCode(String strSexName) {
    String strSexCode = "";
    if (strSexName.equals("")) {
      strSexCode = "9";
    } else if (strSexName.equals("男")) {
      strSexCode = "1";
    } else if (strSexName.equals("女")) {
      strSexCode = "2";
    } else {
      strSexCode = "9";
    }
    return strSexCode;
  }

  /**
   * Maps the two recognised labels to "1" and "2"; blank or any other text gives "0".
   */
  @SuppressWarnings("unused")
  private String getMainInsuredFlag(String mainInsuredFlag) {
    String strmainInsuredFlag = "";
    if (mainInsuredFlag.equals("")) {
      strmainInsuredFlag = "0";
    } else if (mainInsuredFlag.equals("是")) {
      strmainInsuredFlag = "1";
    } else if (mainInsuredFlag.equals("否")) {
      strmainInsuredFlag = "2";
    } else {
      strmainInsuredFlag = "0";
    }
    return strmainInsuredFlag;
  }



  /**
   * Builds one family row for an item kind added by an endorsement. Unit amount is the policy item
   * kind's amount divided by its quantity rather than its stored unit amount, and amount is that
   * times the family's quantity. Example: 10000 over quantity 5 gives 2000.0, so a family of 2
   * gets 4000.0. The calculator is that of the family row's risk code, which endorVirtualItem sets
   * to the policy's.
   */
  public PrpCvirturlItemSchema createVirturlItemListForInsert(PrpCPitemKindSchema prpCPitemKindSchema,PrpCvirturlItemSchema prpCvirturlItemSchemaOne) throws UserException, Exception {
    List virturlItemList = new ArrayList();
    String strItemCode = prpCvirturlItemSchemaOne.getItemCode();
    String strRiskCode = prpCvirturlItemSchemaOne.getRiskCode();
    String strRationType = prpCvirturlItemSchemaOne.getRationType();
    double dbCalculator = getCalculator(strRiskCode);

    PrpCvirturlItemSchema prpCvirturlItemSchema = new PrpCvirturlItemSchema();
    double dbQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchemaOne.getQuantity()));
    double dbUnitAmount = Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))/ Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getQuantity()));
    double dbAmount = dbUnitAmount * dbQuantity;
    DataUtils.copySimpleObject(prpCvirturlItemSchema, prpCvirturlItemSchemaOne);
    prpCvirturlItemSchema.setPolicyNo(prpCPitemKindSchema.getPolicyNo());
    prpCvirturlItemSchema.setKindCode(prpCPitemKindSchema.getKindCode());
    prpCvirturlItemSchema.setKindName(prpCPitemKindSchema.getKindName());
    prpCvirturlItemSchema.setItemCode(prpCPitemKindSchema.getItemCode());
    prpCvirturlItemSchema.setItemDetailName(prpCPitemKindSchema.getItemDetailName());
    prpCvirturlItemSchema.setCurrency(prpCPitemKindSchema.getCurrency());
    prpCvirturlItemSchema.setUnitAmount(dbUnitAmount + "");
    prpCvirturlItemSchema.setAmount(dbAmount + "");
    prpCvirturlItemSchema.setRate(prpCPitemKindSchema.getRate());
    prpCvirturlItemSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getAmount())) / dbCalculator	* Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getRate())) + "");
    prpCvirturlItemSchema.setVirturlFlag("0");
    prpCvirturlItemSchema.setAmountFlag("0");
    prpCvirturlItemSchema.setFlag(prpCPitemKindSchema.getFlag());
    prpCvirturlItemSchema.setRoomQuantity(prpCvirturlItemSchemaOne.getRoomQuantity());
    return prpCvirturlItemSchema;
  }

  /**
   * Subtracts a family quantity from the proposal's aggregate rows that match strItemCode, then
   * recomputes amount and premium and writes them on the caller's pool. The risk code is the four
   * characters after the first of the proposal number, so "T2714..." gives 2714. ZH02 uses the
   * three-argument ZH fragment and every other code uses generateCondition, each with strItemCode
   * as both ration type and item code.
   */
  public void updatePrpCvirturlItem(DbPool dbpool, String strProposalNo,
      double dbQuantity, String strItemCode) throws UserException, Exception {
    String strRiskCode = strProposalNo.substring(1, 5);
    String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) + "'And virturlFlag = '1'";

    if ("ZH02".equals(strRiskCode)) {
            iWherePart = iWherePart+ generateConditionZH(strRiskCode, strItemCode, strItemCode);
    }else if (!"1516".equals(strRiskCode)){
      iWherePart = iWherePart+ generateCondition(strRiskCode, strItemCode, strItemCode);
    }else if (!"1542".equals(strRiskCode)){
      iWherePart = iWherePart+ generateCondition(strRiskCode, strItemCode, strItemCode);
    }else if (!"1537".equals(strRiskCode)){
      iWherePart = iWherePart+ generateCondition(strRiskCode, strItemCode, strItemCode);
    }
    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    blPrpCvirturlItem.query(iWherePart);
    DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
    dbPrpDrisk.getInfo(dbpool, strRiskCode);
    double dbCalculator = Double.parseDouble(ChgData.chgStrZero(dbPrpDrisk.getCalculator()));

    for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
      PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
      double dbvirQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity()));
      double dbvirUnitAmount = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getUnitAmount()));

      double dbChvirQuantity = dbvirQuantity - dbQuantity;
      // For 1516, 1542 and 1537 the remainder is floored at 0, so 100 - 120 gives 0.0 rather than
      // -20.0; other codes may go negative. Example: 100 - 30 = 70, at unit amount 500, gives
      // amount 35000.0.
      if(("1516".equals(strRiskCode) || "1542".equals(strRiskCode) || "1537".equals(strRiskCode)) && (dbChvirQuantity < 0)){
          dbChvirQuantity = 0.0;
      }
      double dbChvirAmount = dbvirUnitAmount * dbChvirQuantity;
      String strChvirQuantity = String.valueOf(dbChvirQuantity);
      String strChvirAmount = String.valueOf(dbChvirAmount);
      prpCvirturlItemSchema.setQuantity(strChvirQuantity);
      prpCvirturlItemSchema.setAmount(strChvirAmount);
      prpCvirturlItemSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getAmount()))/dbCalculator*Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getRate()))+"");
    }
    blPrpCvirturlItem.update(dbpool);
  }

  /**
   * Reduces quantity, amount and premium of each matching aggregate row by the given totals
   * directly, instead of recomputing amount and premium from unit amount and rate. Example:
   * premium 500 minus a total of 14 leaves 486.0. The totals come from insertFamilyInfo0309.
   */
  public void updatePrpCvirturlItem0309(DbPool dbpool, String strProposalNo,
                                             double dbQuantity,double dbPremium,double dbAmount, String strItemCode) throws UserException, Exception {
      String strRiskCode = strProposalNo.substring(1, 5);
      String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) + "'And virturlFlag = '1'";

      if ("ZH02".equals(strRiskCode)) {
              iWherePart = iWherePart+ generateConditionZH(strRiskCode, strItemCode, strItemCode);
      }
      else {
        iWherePart = iWherePart+ generateCondition(strRiskCode, strItemCode, strItemCode);
      }
      BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
      blPrpCvirturlItem.query(iWherePart);
      DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
      dbPrpDrisk.getInfo(dbpool, strRiskCode);
      double dbCalculator = Double.parseDouble(ChgData.chgStrZero(dbPrpDrisk.getCalculator()));

      for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
        PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
        double dbvirQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity()));
        double dbvirAmount = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getAmount()));
        double dbvirPremium = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getPremium()));

        double dbChvirQuantity = dbvirQuantity - dbQuantity;
        double dbChvirAmount = dbvirAmount - dbAmount;
        double dbChvirPremium = dbvirPremium - dbPremium;

        String strChvirAmount = String.valueOf(dbChvirAmount);
        String strChvirQuantity = String.valueOf(dbChvirQuantity);
        String strChvirPremium = String.valueOf(dbChvirPremium);

        prpCvirturlItemSchema.setQuantity(strChvirQuantity);
        prpCvirturlItemSchema.setAmount(strChvirAmount);
        prpCvirturlItemSchema.setPremium(strChvirPremium);
      }
      blPrpCvirturlItem.update(dbpool);
  }

  /**
   * ZH02 filters with the three-argument ZH fragment (ration type plus kindcode prefix
   * strItemCode), ZH01 with ration type alone or the prefix for 0305, and other codes with
   * generateCondition on the item code. Amount and premium are recomputed from the new quantity,
   * with no floor at 0.
   */
  public void updatePrpCvirturlItemZH(DbPool dbpool, String strProposalNo,
      double dbQuantity, String rationtype, String strItemCode) throws UserException, Exception {
    String strRiskCode = strProposalNo.substring(1, 5);
    String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo) + "'And virturlFlag = '1'";

    if ("ZH02".equals(strRiskCode)) {
            iWherePart = iWherePart+ generateConditionZH(strRiskCode,rationtype, strItemCode);
    }else if ("ZH01".equals(strRiskCode)) {
            iWherePart = iWherePart+ generateConditionZH01(strRiskCode,rationtype, strItemCode);
    } else {
    	iWherePart = iWherePart+ generateCondition(strRiskCode, strItemCode, strItemCode);
    }
    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    blPrpCvirturlItem.query(iWherePart);
    DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
    dbPrpDrisk.getInfo(dbpool, strRiskCode);
    double dbCalculator = Double.parseDouble(ChgData.chgStrZero(dbPrpDrisk.getCalculator()));

    for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
      PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem.getArr(i);
      double dbvirQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getQuantity()));
      double dbvirUnitAmount = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getUnitAmount()));

      double dbChvirQuantity = dbvirQuantity - dbQuantity;
      double dbChvirAmount = dbvirUnitAmount * dbChvirQuantity;
      String strChvirQuantity = String.valueOf(dbChvirQuantity);
      String strChvirAmount = String.valueOf(dbChvirAmount);
      prpCvirturlItemSchema.setQuantity(strChvirQuantity);
      prpCvirturlItemSchema.setAmount(strChvirAmount);
      prpCvirturlItemSchema.setPremium(Double.parseDouble(ChgData.
          chgStrZero(prpCvirturlItemSchema.getAmount())) /
          dbCalculator *
          Double.parseDouble(
              ChgData.chgStrZero(prpCvirturlItemSchema.getRate())) + "");

    }
    blPrpCvirturlItem.update(dbpool);
  }

  /**
   * Restricts to aggregate rows with the given kind code plus a ration type or item code fragment,
   * using the four-argument ZH fragment for ZH01 and ZH02. It then subtracts the quantity and
   * recomputes amount and premium, querying and writing through the caller's pool. Example: 40 - 6
   * = 34, at unit amount 250, gives 8500.0.
   */
  public void updatePrpCvirturlItemForInsert(DbPool dbpool, String strProposalNo,double dbQuantity, String strRationType, String strItemCode,String kindCode) throws UserException,Exception {
    String strRiskCode = strProposalNo.substring(1, 5);
    String iWherePart = "ProposalNo ='" + escapeSql(strProposalNo)+ "' And virturlFlag = '1' And kindcode='"+escapeSql(kindCode)+"'";
    if (!strRiskCode.equals("ZH01")&&!strRiskCode.equals("ZH02")) {
            iWherePart = iWherePart+ generateCondition(strRiskCode, strItemCode, strRationType);
    }
    else {
        iWherePart = iWherePart+ generateConditionZH(strRiskCode, strItemCode, strRationType,kindCode);
      }
    BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
    blPrpCvirturlItem.query(dbpool, iWherePart);
    DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
    dbPrpDrisk.getInfo(dbpool, strRiskCode);
    double dbCalculator = Double.parseDouble(ChgData.chgStrZero(dbPrpDrisk
        .getCalculator()));

    for (int i = 0; i < blPrpCvirturlItem.getSize(); i++) {
      PrpCvirturlItemSchema prpCvirturlItemSchema = blPrpCvirturlItem
          .getArr(i);
      double dbvirQuantity = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema
          .getQuantity()));
      double dbvirUnitAmount = Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema
          .getUnitAmount()));
      double dbChvirQuantity = dbvirQuantity - dbQuantity;
      double dbChvirAmount = dbvirUnitAmount * dbChvirQuantity;
      String strChvirQuantity = String.valueOf(dbChvirQuantity);
      String strChvirAmount = String.valueOf(dbChvirAmount);
      prpCvirturlItemSchema.setQuantity(strChvirQuantity);
      prpCvirturlItemSchema.setAmount(strChvirAmount);
      prpCvirturlItemSchema.setPremium(Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema.getAmount())) /dbCalculator	* Double.parseDouble(ChgData.chgStrZero(prpCvirturlItemSchema .getRate())) + "");

    }
    blPrpCvirturlItem.update(dbpool);
  }

  /**
   * Inserts a batch of family rows and subtracts their total from the aggregate within one
   * transaction of its own, so a failure in either step rolls back both. Item kind numbers
   * continue after the proposal's highest: with 12 and three rows they become 13, 14 and 15.
   */
  public void insertFamilyInfo(List virturlItemList, String strProposalNo,
      double dbQuantitySum, String strItemCode) throws Exception {
    DbPool dbpool = new DbPool();
    try {
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      dbpool.beginTransaction();
      BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
      int maxItemKindNo = blPrpCvirturlItem.queryMaxItemKindNo(strProposalNo);
      for (int i = 0; i < virturlItemList.size(); i++) {
        PrpCvirturlItemSchema virturlItemSchema = (PrpCvirturlItemSchema) virturlItemList.get(i);
        virturlItemSchema.setItemKindNo(String.valueOf(maxItemKindNo + (i + 1)));

      }
      DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
      dbPrpCvirturlItem.insertAll(virturlItemList, dbpool);
      updatePrpCvirturlItem(dbpool, strProposalNo, dbQuantitySum, strItemCode);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Same insert, but the subtraction is done per key of hashMap. Each key is passed to
   * updatePrpCvirturlItem as the item code together with its quantity, and values must be Double
   * because they are cast and unboxed.
   */
  public void insertFamilyInfo(List virturlItemList, String strProposalNo,
      Map hashMap) throws Exception {
    DbPool dbpool = new DbPool();
    try {
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      dbpool.beginTransaction();
      BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
      int maxItemKindNo = blPrpCvirturlItem.queryMaxItemKindNo(strProposalNo);
      for (int i = 0; i < virturlItemList.size(); i++) {
        PrpCvirturlItemSchema virturlItemSchema = (PrpCvirturlItemSchema) virturlItemList
        .get(i);
        virturlItemSchema.setItemKindNo(String.valueOf(maxItemKindNo + (i + 1)));

      }
      DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
      dbPrpCvirturlItem.insertAll(virturlItemList, dbpool);
      for (Iterator ie = hashMap.keySet().iterator(); ie.hasNext();) {
        String strRationType = ie.next().toString();
        Double dquantity = (Double) hashMap.get(strRationType);
        double quantity = dquantity.doubleValue();

        updatePrpCvirturlItem(dbpool, strProposalNo, quantity, strRationType);

      }
      dbpool.commitTransaction();
      dbpool.close();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }finally{
        dbpool.close();
    }
  }

  /**
   * Writes device rows for a proposal: each PrpTitemDeviceSchema in the list is copied onto one
   * reused DB object and inserted with item numbers 1, 2, 3 and so on in list order.
   */
  public void insertFamilyInfo2744(List virturlItemList, String strProposalNo,
                                   Map hashMap) throws Exception {
      DbPool dbpool = new DbPool();
      try {
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          dbpool.beginTransaction();
          DBPrpTitemDevice dbPrpTitemDevice = new DBPrpTitemDevice();
          int index = 1;
          System.err.println("virturlItemList.size()----" + virturlItemList.size());
          for (int i = 0; i < virturlItemList.size(); i++) {
              PrpTitemDeviceSchema prpTitemDeviceSchema = (PrpTitemDeviceSchema) virturlItemList.get(i);
              dbPrpTitemDevice.setRiskCode(prpTitemDeviceSchema.getRiskCode());
              dbPrpTitemDevice.setProposalNo(prpTitemDeviceSchema.getProposalNo());
              dbPrpTitemDevice.setItemNo(String.valueOf(index++));
              dbPrpTitemDevice.setModel(prpTitemDeviceSchema.getModel());
              dbPrpTitemDevice.setDeviceNo(prpTitemDeviceSchema.getDeviceNo());
              dbPrpTitemDevice.setFrameNo(prpTitemDeviceSchema.getFrameNo());
              dbPrpTitemDevice.setUnderpanNo(prpTitemDeviceSchema.getUnderpanNo());
              dbPrpTitemDevice.setFuelName(prpTitemDeviceSchema.getFuelName());
              dbPrpTitemDevice.setRemark(prpTitemDeviceSchema.getRemark());
              dbPrpTitemDevice.insert();
          }
          dbpool.commitTransaction();
          dbpool.close();
      } catch (Exception e) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw e;
      }finally{
          dbpool.close();
      }
  }


  /**
   * Policy-side counterpart of insertFamilyInfo2744: each PrpCPitemDeviceSchema is copied with its
   * policy and proposal numbers and inserted with item numbers counted from 1.
   */
  public void insertFamilyEndorseInfo2744(List virturlItemList, String strPolicyNo,
                                   Map hashMap) throws Exception {
      DbPool dbpool = new DbPool();
      try {
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          dbpool.beginTransaction();
          DBPrpCPitemDevice dbPrpCPitemDevice = new DBPrpCPitemDevice();
          int index = 1;
          System.err.println("virturlItemList.size()----" + virturlItemList.size());
          for (int i = 0; i < virturlItemList.size(); i++) {
              PrpCPitemDeviceSchema prpCPitemDeviceSchema = (PrpCPitemDeviceSchema) virturlItemList.get(i);
              dbPrpCPitemDevice.setRiskCode(prpCPitemDeviceSchema.getRiskCode());
              dbPrpCPitemDevice.setPolicyNo(prpCPitemDeviceSchema.getPolicyNo());
              dbPrpCPitemDevice.setProposalNo(prpCPitemDeviceSchema.getProposalNo());
              dbPrpCPitemDevice.setItemNo(String.valueOf(index++));
              dbPrpCPitemDevice.setModel(prpCPitemDeviceSchema.getModel());
              dbPrpCPitemDevice.setDeviceNo(prpCPitemDeviceSchema.getDeviceNo());
              dbPrpCPitemDevice.setFrameNo(prpCPitemDeviceSchema.getFrameNo());
              dbPrpCPitemDevice.setUnderpanNo(prpCPitemDeviceSchema.getUnderpanNo());
              dbPrpCPitemDevice.setFuelName(prpCPitemDeviceSchema.getFuelName());
              dbPrpCPitemDevice.setRemark(prpCPitemDeviceSchema.getRemark());
              dbPrpCPitemDevice.insert();
          }
          dbpool.commitTransaction();
          dbpool.close();
      } catch (Exception e) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw e;
      }finally{
          dbpool.close();
      }
  }




  /**
   * Numbers the rows and sums premium and amount for ration type "A" and, separately, for all
   * other types under "B". It inserts the rows, then for each key of hashMap reduces the aggregate
   * by that type's quantity, premium and amount. Sums are stored only when positive, so every key
   * of hashMap needs a positive sum in both maps, or unboxing the missing value throws.
   */
  public void insertFamilyInfo0309(List virturlItemList, String strProposalNo,
                                 Map hashMap) throws Exception {
      DbPool dbpool = new DbPool();
      try {
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          dbpool.beginTransaction();
          BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
          int maxItemKindNo = blPrpCvirturlItem.queryMaxItemKindNo(strProposalNo);
          Map dbPremiumSumMap = new HashMap();
          Map dbAmountSumMap = new HashMap();
          double dbPremiumSum1 = 0.0;
          double dbPremiumSum2 = 0.0;
          double dbAmountSum1 = 0.0;
          double dbAmountSum2 = 0.0;
          for (int i = 0; i < virturlItemList.size(); i++) {
              PrpCvirturlItemSchema virturlItemSchema = (PrpCvirturlItemSchema) virturlItemList.get(i);
              virturlItemSchema.setItemKindNo(String.valueOf(maxItemKindNo + (i + 1)));
              // Example: A rows with premiums 14 and 21 and a non-A row with 10 give 35.0 under
              // "A" and 10.0 under "B".
              if ("A".equals(virturlItemSchema.getRationType())){
                 dbPremiumSum1 += Double.parseDouble(ChgData.chgStrZero(virturlItemSchema.getPremium()));
                 dbAmountSum1 += Double.parseDouble(ChgData.chgStrZero(virturlItemSchema.getAmount()));
              }
              else{
                 dbPremiumSum2 += Double.parseDouble(ChgData.chgStrZero(virturlItemSchema.getPremium()));
                 dbAmountSum2 += Double.parseDouble(ChgData.chgStrZero(virturlItemSchema.getAmount()));
              }
          }
          if(dbPremiumSum1 > 0)
            dbPremiumSumMap.put("A",dbPremiumSum1);
          if(dbPremiumSum2 > 0)
            dbPremiumSumMap.put("B",dbPremiumSum2);
          if(dbAmountSum1 > 0)
            dbAmountSumMap.put("A",dbAmountSum1);
          if(dbAmountSum2 > 0)
            dbAmountSumMap.put("B",dbAmountSum2);
          DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
          dbPrpCvirturlItem.insertAll(virturlItemList, dbpool);
          for (Iterator ie = hashMap.keySet().iterator(); ie.hasNext();) {
              String strRationType = ie.next().toString();
              Double dquantity = (Double) hashMap.get(strRationType);
              double quantity = dquantity.doubleValue();

              Double premiumSum = (Double) dbPremiumSumMap.get(strRationType);
              double premium = premiumSum.doubleValue();
              Double dqAmountSum = (Double) dbAmountSumMap.get(strRationType);
              double Amount = dqAmountSum.doubleValue();
              updatePrpCvirturlItem0309(dbpool, strProposalNo,quantity,premium,Amount, strRationType);

          }
          dbpool.commitTransaction();
          dbpool.close();
      } catch (Exception e) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw e;
      }finally{
          dbpool.close();
      }
  }

  /**
   * Numbers and inserts the rows through insertAllZH, then for each ration type in hashMap
   * subtracts its quantity from the 2714 aggregate rows, and for ZH02 also from the 2603 rows. The
   * 0305 aggregate is reduced by the number of houses in HousehashMap: at once when no houses were
   * uploaded before, otherwise inside the loop for houses not yet in uploadedFamilyHouseMap.
   */
  public void insertFamilyInfoForZH(List virturlItemList, String strProposalNo,
          Map hashMap, Map HousehashMap, Map uploadedFamilyHouseMap, double dbQuantitySum, String strRiskCode) throws Exception {
      DbPool dbpool = new DbPool();
      try {
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          dbpool.beginTransaction();
          BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
          int maxItemKindNo = blPrpCvirturlItem.queryMaxItemKindNo(strProposalNo);
          for (int i = 0; i < virturlItemList.size(); i++) {
              PrpCvirturlItemSchema virturlItemSchema = (PrpCvirturlItemSchema) virturlItemList
              .get(i);
              virturlItemSchema.setItemKindNo(String.valueOf(maxItemKindNo + (i + 1)));

          }
          DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
          dbPrpCvirturlItem.insertAllZH(virturlItemList, dbpool, uploadedFamilyHouseMap);
          for (Iterator ie = hashMap.keySet().iterator(); ie.hasNext();) {
              String strRationType = ie.next().toString();
              Double dquantity = (Double) hashMap.get(strRationType);
              double quantity = dquantity.doubleValue();
              updatePrpCvirturlItemZH(dbpool, strProposalNo, quantity, strRationType,"2714");
              if(strRiskCode.equals("ZH02")){
                  updatePrpCvirturlItemZH(dbpool, strProposalNo, quantity, strRationType,"2603");
              }

          }
          // 循环更新0305险别
          if((!uploadedFamilyHouseMap.isEmpty())){
              for (Iterator ieH = HousehashMap.keySet().iterator(); ieH.hasNext();) {
                  String strHouse = ieH.next().toString();
                  // House keys are compared as Double values, matching the keys built by
                  // getUploadedFamaliy0305.
                  if(!uploadedFamilyHouseMap.containsKey(Double.parseDouble(strHouse))){
                      double HouseNum = HousehashMap.keySet().size();
                      updatePrpCvirturlItem(dbpool, strProposalNo, HouseNum,"0305");
                  }

              }
          }else{
              double HouseNum = HousehashMap.keySet().size();
              updatePrpCvirturlItem(dbpool, strProposalNo, HouseNum,"0305");
          }
          dbpool.commitTransaction();
          dbpool.close();
      } catch (Exception e) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw e;
      }finally{
          dbpool.close();
      }
  }
  /**
   * Works on the caller's pool. Item kind numbers continue after the highest ItemKindNo of the
   * proposal and the rows are inserted. Unless characters 5 and 6 of the proposal number are "31",
   * the total quantity is then subtracted from the aggregate rows of kindCode through
   * updatePrpCvirturlItemForInsert.
   */
  public void insertFamilyInfo(DbPool dbpool,  List virturlItemList, String strProposalNo,
      double dbQuantity, String strRationType, String kindCode ,String strItemCode) throws Exception {

      DBPrpCvirturlItem dbPrpCvirturlItem = new DBPrpCvirturlItem();
      int maxItemKindNo = dbPrpCvirturlItem.getMaxNo(dbpool, "ProposalNo ='" + escapeSql(strProposalNo) + "'", "ItemKindNo");
      for (int i = 0; i < virturlItemList.size(); i++) {
          PrpCvirturlItemSchema virturlItemSchema = (PrpCvirturlItemSchema) virturlItemList.get(i);
          virturlItemSchema.setItemKindNo(String.valueOf(maxItemKindNo + (i + 1)));

      }
      dbPrpCvirturlItem.insertAll(virturlItemList, dbpool);
      if(!"31".equals(strProposalNo.substring(5, 7))){
          updatePrpCvirturlItemForInsert(dbpool, strProposalNo, dbQuantity, strRationType, strItemCode,kindCode);
      }

 }
}
