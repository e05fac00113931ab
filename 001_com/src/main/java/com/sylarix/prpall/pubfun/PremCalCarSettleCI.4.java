package com.sylarix.prpall.pubfun;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

// Builds a premium calculation value record from a source schema and an
// area group string, mapping car, kind, use and pricing codes to values.
public class PremCalCarSettleCI {
    private static final Log logger = LogFactory.getLog(PremCalCarSettleCI.class);

    private PremCalValueSchema getCalValueUsed(PremCalValueSrcSchema
                                               vPremCalValueSrcSchema, String
                                               vAreaGroup) throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        PremCalValueSchema lPremCalValueSchema = new PremCalValueSchema();

        vAreaGroup = vAreaGroup.trim();
        String lAreaGroupKind = "";

        try {
            lPremCalValueSchema.setClauseType(vPremCalValueSrcSchema.
                                              getClauseType()); //条款类型
            if (vPremCalValueSrcSchema.getClauseVer().equals("2000")) //条款版本
            {
                lPremCalValueSchema.setClauseVer(1);
            }
            else {
                lPremCalValueSchema.setClauseVer(2);

            }
            //城市分组
            if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M") &&
                (vPremCalValueSrcSchema.getKindCode().equals("A") ||
                 vPremCalValueSrcSchema.getKindCode().equals("B"))) { //摩托车

                lAreaGroupKind = vAreaGroup.substring(18, 19); //S
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("J") &&
                     (vPremCalValueSrcSchema.getKindCode().equals("A") ||
                      vPremCalValueSrcSchema.getKindCode().equals("B"))) { //老年代步车

                lAreaGroupKind = vAreaGroup.substring(19, 20); //T
            }
            else {
                if (vPremCalValueSrcSchema.getKindCode().equals("A") ||
                    vPremCalValueSrcSchema.getKindCode().equals("Q")) {
                    lAreaGroupKind = vAreaGroup.substring(0, 1); //A
                }
                else {
                    if (vPremCalValueSrcSchema.getKindCode().equals("B")) {
                        lAreaGroupKind = vAreaGroup.substring(1, 2); //B
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("D1")) {
                        lAreaGroupKind = vAreaGroup.substring(2, 3); //C
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("D2")) {
                        lAreaGroupKind = vAreaGroup.substring(3, 4); //D
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("D3")) {
                        lAreaGroupKind = vAreaGroup.substring(4, 5); //E
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("E")) {
                        lAreaGroupKind = vAreaGroup.substring(5, 6); //F
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("F")) {
                        lAreaGroupKind = vAreaGroup.substring(6, 7); //G
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("G")) {
                        lAreaGroupKind = vAreaGroup.substring(7, 8); //H
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("H")) {
                        lAreaGroupKind = vAreaGroup.substring(8, 9); //I
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("J")) {
                        lAreaGroupKind = vAreaGroup.substring(9, 10); //J
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("K1")) {
                        lAreaGroupKind = vAreaGroup.substring(10, 11); //K
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("K2")) {
                        lAreaGroupKind = vAreaGroup.substring(11, 12); //L
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("L")) {
                        lAreaGroupKind = vAreaGroup.substring(12, 13); //M
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("M")) {
                        lAreaGroupKind = vAreaGroup.substring(13, 14); //N
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("T")) {
                        lAreaGroupKind = vAreaGroup.substring(14, 15); //O
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("W")) {
                        lAreaGroupKind = vAreaGroup.substring(15, 16); //P
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("X")) {
                        lAreaGroupKind = vAreaGroup.substring(16, 17); //Q
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("Z")) {
                        lAreaGroupKind = vAreaGroup.substring(17, 18); //R
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("R")) {
                        lAreaGroupKind = vAreaGroup.substring(20, 21); //U
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("S")) {
                        lAreaGroupKind = vAreaGroup.substring(21, 22); //V
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("U")) {
                        lAreaGroupKind = vAreaGroup.substring(22, 23); //W
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("V")) {
                        lAreaGroupKind = vAreaGroup.substring(23, 24); //X
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("M1")) {
                        lAreaGroupKind = vAreaGroup.substring(24, 25);
                    }
                    else if (vPremCalValueSrcSchema.getKindCode().equals("N1")) {
                        lAreaGroupKind = vAreaGroup.substring(25, 26);
                    }

                }
            }
            //如果城市分组为空，默认为四类地区
            if (lAreaGroupKind == null || lAreaGroupKind.length() == 0) {
                lAreaGroupKind = "D";
            }
            //F21条款的A险别（非摩托车、非老年代步车）城市分组固定为C
            if (vPremCalValueSrcSchema.getClauseType().equals("F21") &&
                vPremCalValueSrcSchema.getKindCode().equals("A") &&
                !vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "M") &&
                !vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "J")) {
                lAreaGroupKind = "C";
            }
            if (lAreaGroupKind.equals("A")) {
                lPremCalValueSchema.setAreaGroup(1);
            }
            else if (lAreaGroupKind.equals("B")) {
                lPremCalValueSchema.setAreaGroup(2);
            }
            else if (lAreaGroupKind.equals("C")) {
                lPremCalValueSchema.setAreaGroup(3);
            }
            else if (lAreaGroupKind.equals("D")) {
                lPremCalValueSchema.setAreaGroup(4);
            }
            else if (lAreaGroupKind.equals("E")) {
                lPremCalValueSchema.setAreaGroup(6);
            }
            else if (lAreaGroupKind.equals("F")) {
                lPremCalValueSchema.setAreaGroup(7);
            }
            else if (lAreaGroupKind.equals("Z")) {
                lPremCalValueSchema.setAreaGroup(5);
            }
            else
            {
                lPremCalValueSchema.setAreaGroup(4);
            }

            lPremCalValueSchema.setRiskCode(vPremCalValueSrcSchema.
                                            getRiskCode());
            if (vPremCalValueSrcSchema.getKindCode().equals("A")) {
                lPremCalValueSchema.setKindCode(1);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("B")) {
                lPremCalValueSchema.setKindCode(2);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("G")) {
                lPremCalValueSchema.setKindCode(3);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("D1")) {
                lPremCalValueSchema.setKindCode(4);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("D2")) {
                lPremCalValueSchema.setKindCode(5);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("F")) {
                lPremCalValueSchema.setKindCode(6);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("M")) {
                lPremCalValueSchema.setKindCode(7);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("W")) {
                lPremCalValueSchema.setKindCode(8);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("T")) {
                lPremCalValueSchema.setKindCode(9);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("E")) {
                lPremCalValueSchema.setKindCode(10);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("J")) {
                lPremCalValueSchema.setKindCode(11);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("H")) {
                lPremCalValueSchema.setKindCode(12);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("Z")) {
                lPremCalValueSchema.setKindCode(13);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("X")) {
                lPremCalValueSchema.setKindCode(14);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("L")) {
                lPremCalValueSchema.setKindCode(15);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("K1")) {
                lPremCalValueSchema.setKindCode(16);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("K2")) {
                lPremCalValueSchema.setKindCode(17);
            }
            else if (vPremCalValueSrcSchema.getKindCode().equals("Q")) {
                lPremCalValueSchema.setKindCode(28);
            }

            if (vPremCalValueSrcSchema.getKindCode().equals("R")) { //可选责任险种
                lPremCalValueSchema.setKindCode(24);
            }
            if (vPremCalValueSrcSchema.getKindCode().equals("V")) { //不计免赔险
                lPremCalValueSchema.setKindCode(27);
            }
            if (vPremCalValueSrcSchema.getKindCode().equals("S")) { //修理透支费用保险
                lPremCalValueSchema.setKindCode(25);
            }
            if (vPremCalValueSrcSchema.getKindCode().equals("U")) { //机动车新增设备损失险
                lPremCalValueSchema.setKindCode(26);
            }
            if (vPremCalValueSrcSchema.getKindCode().equals("M1")) {
                lPremCalValueSchema.setKindCode(29);
            }
            if (vPremCalValueSrcSchema.getKindCode().equals("N1")) {
                lPremCalValueSchema.setKindCode(30);
            }
            lPremCalValueSchema.setItemKindNo(vPremCalValueSrcSchema.
                                              getItemKindNo()); //险目编号
            //用车性质
            if (vPremCalValueSrcSchema.getUseNatureCode().equals("85")) {
                lPremCalValueSchema.setUseNatureCode(1);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("84")) {
                lPremCalValueSchema.setUseNatureCode(2);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("86")) {
                lPremCalValueSchema.setUseNatureCode(3);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("89")) {
                lPremCalValueSchema.setUseNatureCode(4);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("87")) {
                lPremCalValueSchema.setUseNatureCode(5);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("90")) {
                lPremCalValueSchema.setUseNatureCode(6);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("88")) {
                lPremCalValueSchema.setUseNatureCode(5);
            }
            else if (vPremCalValueSrcSchema.getUseNatureCode().equals("91")) {
                lPremCalValueSchema.setUseNatureCode(7);
            }

            //处理车辆类型
            if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "T")) { //拖车
                if (vPremCalValueSrcSchema.getCarKindCode().equals("T1") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T2") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T3") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T4") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T5") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T6") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T7") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("TV") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T8") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T9") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("T0") ||
                    vPremCalValueSrcSchema.getCarKindCode().equals("TT")) {
                    lPremCalValueSchema.setCarKindCode(6);
                }
                else if (vPremCalValueSrcSchema.getCarKindCode().equals("TP") ||
                         vPremCalValueSrcSchema.getCarKindCode().equals("TQ")) {
                    lPremCalValueSchema.setCarKindCode(2);
                }
                else {
                    lPremCalValueSchema.setCarKindCode(7);
                }
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("A")) { //客车
                lPremCalValueSchema.setCarKindCode(1);
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("H")) { //货车
                lPremCalValueSchema.setCarKindCode(2);
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("L")) { //低速车
                lPremCalValueSchema.setCarKindCode(3);
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("M")) { //摩托车
                lPremCalValueSchema.setCarKindCode(4);
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("J")) { //老年代步车
                lPremCalValueSchema.setCarKindCode(5);
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("G")) { //轮式专用机械车
                lPremCalValueSchema.setCarKindCode(2); //按货车处理
            }
            else if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                     equals("N")) { //掘进机
                lPremCalValueSchema.setCarKindCode(2); //按货车处理
            }

            //投保人性质
            if (vPremCalValueSrcSchema.getInsuredType().equals("1")) {
                lPremCalValueSchema.setInsuredType(1);
            }
            else if (vPremCalValueSrcSchema.getInsuredType().equals("2")) {
                lPremCalValueSchema.setInsuredType(2);
            }
            //业务来源(投保类型)
            if (vPremCalValueSrcSchema.getBusinessSort().equals("16") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("61") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("62") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("48") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("15") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("PA") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("PB") ||
                vPremCalValueSrcSchema.getBusinessSort().equals("ZY")) {
                lPremCalValueSchema.setBusinessSort(1); //直销
            }
            else if (vPremCalValueSrcSchema.getBusinessSort().equals("57") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("58") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("59") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("60") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("99") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("PC") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("PD") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("PE") ||
                     vPremCalValueSrcSchema.getBusinessSort().equals("ZZ")) {
                lPremCalValueSchema.setBusinessSort(2); //其他
            }
            else {
                lPremCalValueSchema.setBusinessSort(2); //其他
            }

            //座位数
            lPremCalValueSchema.setSeatCount(vPremCalValueSrcSchema.getSeatCount());
            if (vPremCalValueSrcSchema.getKindCode().equals("A") &&
                vPremCalValueSrcSchema.getPurchasePrice() < 200000 &&
                vPremCalValueSrcSchema.getSeatCount() >= 36 &&
                vPremCalValueSrcSchema.getCarKindCode().equals("A0") &&
                (vPremCalValueSrcSchema.getUseNatureCode().equals("86") ||
                 vPremCalValueSrcSchema.getUseNatureCode().equals("87") ||
                 vPremCalValueSrcSchema.getUseNatureCode().equals("88") ||
                 vPremCalValueSrcSchema.getUseNatureCode().equals("89") ||
                 vPremCalValueSrcSchema.getUseNatureCode().equals("90"))
               ) {
                lPremCalValueSchema.setSeatCount(20);
            }
            if ((vPremCalValueSrcSchema.getKindCode().equals("F") ||
                 vPremCalValueSrcSchema.getKindCode().equals("G") ||
                 (vPremCalValueSrcSchema.getKindCode().equals("B") &&
                  vPremCalValueSrcSchema.getUseNatureCode().equals("84")) ||
                 (vPremCalValueSrcSchema.getKindCode().equals("A") &&
                  vPremCalValueSrcSchema.getUseNatureCode().equals("84"))
                ) &&
                vPremCalValueSrcSchema.getSeatCount() > 20) {
                lPremCalValueSchema.setSeatCount(20);
            }

            //吨位
            lPremCalValueSchema.setTonCount(vPremCalValueSrcSchema.getTonCount());
            if (vPremCalValueSrcSchema.getKindCode().equals("B") &&
                vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "G")) { //轮式专用机械车 吨位按1900处理
                lPremCalValueSchema.setTonCount(1900);
            }
            //排量
            lPremCalValueSchema.setExhaustScale(vPremCalValueSrcSchema.
                                                getExhaustScale());
            if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M")) { //摩托车 排量乘以1000
                lPremCalValueSchema.setExhaustScale(vPremCalValueSrcSchema.
                        getExhaustScale() * 1000);
            }
            

            //使用年限
            lPremCalValueSchema.setUseYears(vPremCalValueSrcSchema.getUseYears());
            if (((((vPremCalValueSrcSchema.getKindCode().equals("A") ||
                    vPremCalValueSrcSchema.getKindCode().equals("B")) &&
                   (vPremCalValueSrcSchema.getUseNatureCode().equals("86") ||
                    vPremCalValueSrcSchema.getUseNatureCode().equals("87") ||
                    vPremCalValueSrcSchema.getUseNatureCode().equals("88") ||
                    vPremCalValueSrcSchema.getUseNatureCode().equals("89") ||
                    vPremCalValueSrcSchema.getUseNatureCode().equals("90") ||
                    vPremCalValueSrcSchema.getUseNatureCode().equals("91")
                   )
                   && !vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                   equals("T")) //拖车不处理
                  || vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                                     equals("H") //货车
                  || vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                                     equals("N") //掘进机
                  || vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                                     equals("G") //轮式专用机械车
                  || vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                                     equals("L") &&
                                     !vPremCalValueSrcSchema.getUseNatureCode().
                                     equals("85"))
                 ) &&
                vPremCalValueSrcSchema.getUseYears() > 7) {
                lPremCalValueSchema.setUseYears(7);
            }
            //模式代码
            if (vPremCalValueSrcSchema.getModeCode() != null &&
                vPremCalValueSrcSchema.getModeCode().length() != 0) {
                if (vPremCalValueSrcSchema.getKindCode().equals("S")) {
                    if (vPremCalValueSrcSchema.getModeCode().equals("1")) {
                        lPremCalValueSchema.setModeCode(5);
                    }
                    if (vPremCalValueSrcSchema.getModeCode().equals("2")) {
                        lPremCalValueSchema.setModeCode(6);
                    }

                    if (vPremCalValueSrcSchema.getModeCode().equals("3")) {
                        lPremCalValueSchema.setModeCode(7);
                    }
                }
                else {
                    if (vPremCalValueSrcSchema.getModeCode().substring(0, 1).
                        equals("1")) {
                        lPremCalValueSchema.setModeCode(1);
                    }
                    else if (vPremCalValueSrcSchema.getModeCode().substring(0, 1).
                             equals("2")) {
                        lPremCalValueSchema.setModeCode(2);
                    }
                }
            }
            //购置价格处理
            if (vPremCalValueSrcSchema.getPurchasePrice() >= 49950 &&
                vPremCalValueSrcSchema.getPurchasePrice() < 50000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 99950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 100000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 149950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 150000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }

            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 199950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 200000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }

            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 299950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 300000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }

            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 499950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 500000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 999950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 1000000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 1499950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 1500000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 1999950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 2000000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 2499950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 2500000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }
            else if (vPremCalValueSrcSchema.getPurchasePrice() >= 49999950 &&
                     vPremCalValueSrcSchema.getPurchasePrice() < 50000000) {
                vPremCalValueSrcSchema.setPurchasePrice(
                        vPremCalValueSrcSchema.getPurchasePrice() - 50);
            }

            lPremCalValueSchema.setPurchasePrice(vPremCalValueSrcSchema.
                    getPurchasePrice() / 10000);
            if ((vPremCalValueSrcSchema.getKindCode().equals("L") ||
                 vPremCalValueSrcSchema.getKindCode().equals("A")) &&
                vPremCalValueSrcSchema.getPurchasePrice() > 500000 &&
                !(vPremCalValueSrcSchema.getKindCode().equals("A") &&
                  (vPremCalValueSrcSchema.getUseNatureCode().equals("86") ||
                   vPremCalValueSrcSchema.getUseNatureCode().equals("87") ||
                   vPremCalValueSrcSchema.getUseNatureCode().equals("88") ||
                   vPremCalValueSrcSchema.getUseNatureCode().equals("89") ||
                   vPremCalValueSrcSchema.getUseNatureCode().equals("90")
                   )
                  && vPremCalValueSrcSchema.getSeatCount() >= 36)) {
                lPremCalValueSchema.setPurchasePrice(50);
            }

            if (vPremCalValueSrcSchema.getKindCode().equals("A") &&
                (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "H") ||
                 vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                 equals("N") //掘进机
                 ||
                 vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                 equals("G") //轮式专用机械车
                 || vPremCalValueSrcSchema.getCarKindCode().equals("TP") || //三轮车
                 vPremCalValueSrcSchema.getCarKindCode().equals("TQ") ||
                 vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                 equals("L") && !vPremCalValueSrcSchema.getUseNatureCode().
                 equals("85") ||
                 vPremCalValueSrcSchema.getCarKindCode().trim().equals("L0") &&
                 vPremCalValueSrcSchema.getUseNatureCode().equals("85") &&
                 vPremCalValueSrcSchema.getTonCount() > 750)) {
                if (vPremCalValueSrcSchema.getPurchasePrice() < 50000) {
                    lPremCalValueSchema.setPurchasePrice(1);
                }
                else if (vPremCalValueSrcSchema.getPurchasePrice() >= 50000 && vPremCalValueSrcSchema.getPurchasePrice() < 150000) {
                    lPremCalValueSchema.setPurchasePrice(5);
                }
                else if (vPremCalValueSrcSchema.getPurchasePrice() >= 150000 &&
                         vPremCalValueSrcSchema.getPurchasePrice() < 300000) {
                    lPremCalValueSchema.setPurchasePrice(15);
                }
               
                else {
                    if (vPremCalValueSrcSchema.getPurchasePrice() >= 300000) {
                        lPremCalValueSchema.setPurchasePrice(30);
                    }
                }
            }

            if (vPremCalValueSrcSchema.getKindCode().equals("Q")) { //车上人员
                lPremCalValueSchema.setPurchasePrice(vPremCalValueSrcSchema.
                        getPurchasePrice());
            }

            lPremCalValueSchema.setAmount(vPremCalValueSrcSchema.getAmount() /
                                          10000);
            if (lPremCalValueSchema.getAmount() > 100) {
                lPremCalValueSchema.setAmount(100);
            }
            if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "J") &&
                vPremCalValueSrcSchema.getKindCode().equals("A")) {
                if (vPremCalValueSrcSchema.getAmount() < 5000) { //赔偿限额
                    lPremCalValueSchema.setAmount(0.2);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 5000 &&
                         vPremCalValueSrcSchema.getAmount() < 8000) {
                    lPremCalValueSchema.setAmount(0.5);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 8000 &&
                         vPremCalValueSrcSchema.getAmount() < 10000) {
                    lPremCalValueSchema.setAmount(0.8);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 10000 &&
                         vPremCalValueSrcSchema.getAmount() < 15000) {
                    lPremCalValueSchema.setAmount(1);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 15000 &&
                         vPremCalValueSrcSchema.getAmount() < 25000) {
                    lPremCalValueSchema.setAmount(1.5);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 25000) {
                    lPremCalValueSchema.setAmount(2.5);
                }
            }

            if ((vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "J") ||
                 vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                         "M")) &&
                vPremCalValueSrcSchema.getKindCode().equals("B")) {
                if (vPremCalValueSrcSchema.getAmount() >= 20000 &&
                    vPremCalValueSrcSchema.getAmount() < 50000) { //赔偿限额
                    lPremCalValueSchema.setAmount(2);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 50000 &&
                         vPremCalValueSrcSchema.getAmount() < 100000) {
                    lPremCalValueSchema.setAmount(5);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 100000 &&
                         vPremCalValueSrcSchema.getAmount() < 200000) {
                    lPremCalValueSchema.setAmount(10);
                }
                else if (vPremCalValueSrcSchema.getAmount() > 200000) {
                    lPremCalValueSchema.setAmount(20);
                }
            }
            //摩托车
            if (vPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M") &&
                vPremCalValueSrcSchema.getKindCode().equals("A")) {
                if (vPremCalValueSrcSchema.getAmount() < 5000) { //赔偿限额
                    lPremCalValueSchema.setAmount(0.2);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 5000 &&
                         vPremCalValueSrcSchema.getAmount() < 8000) {
                    lPremCalValueSchema.setAmount(0.5);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 8000 &&
                         vPremCalValueSrcSchema.getAmount() < 12000) {
                    lPremCalValueSchema.setAmount(0.8);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 12000 &&
                         vPremCalValueSrcSchema.getAmount() < 15000) {
                    lPremCalValueSchema.setAmount(1.2);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 15000 &&
                         vPremCalValueSrcSchema.getAmount() < 20000) {
                    lPremCalValueSchema.setAmount(1.5);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 20000 &&
                         vPremCalValueSrcSchema.getAmount() < 25000) {
                    lPremCalValueSchema.setAmount(2);
                }
                else if (vPremCalValueSrcSchema.getAmount() >= 25000) {
                    lPremCalValueSchema.setAmount(2.5);
                }
            }
            lPremCalValueSchema.setStartDate(vPremCalValueSrcSchema.
                                             getStartDate()); //起保日期
        }
        catch (IndexOutOfBoundsException iobe) {
            logger.
                error("getCalValueUsed(PremCalValueSrcSchema, String)", iobe);
        }
        catch (NullPointerException npe) {
            logger.
                    error("getCalValueUsed(PremCalValueSrcSchema, String)", npe);
        }
        catch (Exception e) {
            logger.
                    error("getCalValueUsed(PremCalValueSrcSchema, String)", e);
        }

        return lPremCalValueSchema;
    }

}
