package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;

public class PremCalCarSettleTC {

    /**
     * 将信息表中基本要素录入值转换为计算使用要素数值 (用于车险结算单)
     *
     * @param tPremCalValueSrcSchema PremCalValueSrc
     * @param AreaGroup              String
     * @return PremCalValueSchema
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     */

    private PremCalValueSchema getCalValueUsed(PremCalValueSrcSchema
                                               tPremCalValueSrcSchema,
                                               String AreaGroup) throws
            IndexOutOfBoundsException, NullPointerException, Exception {

        PremCalValueSchema tPremCalValueSchema = new PremCalValueSchema();
        // AreaGroup is trimmed outside the try block, so a null AreaGroup throws
        // NullPointerException to the caller instead of being caught below.
        AreaGroup = AreaGroup.trim();
        String AreaGroupKind = "";

        // Any exception inside this block is printed and swallowed. The schema is still returned,
        // filled only up to the failing step, so the declared throws are never raised from inside
        // the try.
        try {

            /**
             * 新旧clause对应
             */
            tPremCalValueSchema.setClauseType(tPremCalValueSrcSchema.
                                              getClauseType());

            // Clause version "2000" maps to 1.0 and every other value, including unexpected ones,
            // maps to 2.0. A null ClauseVer throws here and ends the mapping early.
            if (tPremCalValueSrcSchema.getClauseVer().equals("2000")) {
                tPremCalValueSchema.setClauseVer( ( (double) 1.0));

            } else {
                tPremCalValueSchema.setClauseVer( ( (double) 2.0));
            }

            /**
             * 根据车辆种类和险别，从分组代码串中取对应位置的分组字符
             */
            if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M")
                && (tPremCalValueSrcSchema.getKindCode().equals("A") ||
                    tPremCalValueSrcSchema.getKindCode().equals("B"))) {
                // For example, an M car with kind A and AreaGroup "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                // reads position 18, "S".
                AreaGroupKind = AreaGroup.substring(18, 19);
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("J")
                       &&
                       (tPremCalValueSrcSchema.getKindCode().equals("A") ||
                        tPremCalValueSrcSchema.getKindCode().equals("B"))) {
                AreaGroupKind = AreaGroup.substring(19, 20);
            } else if (! (tPremCalValueSrcSchema.getKindCode().equals("A") ||
                          tPremCalValueSrcSchema.getKindCode().equals("Q"))) {
                if (tPremCalValueSrcSchema.getKindCode().equals("B")) {
                    // Position 0 is never read in this chain. It is reached only through the final
                    // else branch, for kinds A and Q.
                    AreaGroupKind = AreaGroup.substring(1, 2);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("D1")) {
                    AreaGroupKind = AreaGroup.substring(2, 3);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("D2")) {
                    AreaGroupKind = AreaGroup.substring(3, 4);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("D3")) {
                    AreaGroupKind = AreaGroup.substring(4, 5);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("E")) {
                    AreaGroupKind = AreaGroup.substring(5, 6);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("F")) {
                    AreaGroupKind = AreaGroup.substring(6, 7);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("G")) {
                    AreaGroupKind = AreaGroup.substring(7, 8);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("H")) {
                    AreaGroupKind = AreaGroup.substring(8, 9);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("J")) {
                    AreaGroupKind = AreaGroup.substring(9, 10);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("K1")) {
                    AreaGroupKind = AreaGroup.substring(10, 11);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("K2")) {
                    AreaGroupKind = AreaGroup.substring(11, 12);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("L")) {
                    AreaGroupKind = AreaGroup.substring(12, 13);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("M")) {
                    AreaGroupKind = AreaGroup.substring(13, 14);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("T")) {
                    AreaGroupKind = AreaGroup.substring(14, 15);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("W")) {
                    AreaGroupKind = AreaGroup.substring(15, 16);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("X")) {
                    AreaGroupKind = AreaGroup.substring(16, 17);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("Z")) {
                    AreaGroupKind = AreaGroup.substring(17, 18);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("R")) {
                    AreaGroupKind = AreaGroup.substring(20, 21);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("S")) {
                    AreaGroupKind = AreaGroup.substring(21, 22);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("U")) {
                    AreaGroupKind = AreaGroup.substring(22, 23);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("V")) {
                    AreaGroupKind = AreaGroup.substring(23, 24);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("M1")) {
                    AreaGroupKind = AreaGroup.substring(24, 25);
                } else if (tPremCalValueSrcSchema.getKindCode().equals("N1")) {
                    AreaGroupKind = AreaGroup.substring(25, 26);
                }
            } else {
                AreaGroupKind = AreaGroup.substring(0, 1);
            }
            // AreaGroupKind is empty only when the kind code matched none of the listed codes.
            // That case defaults to "D", which later maps to 4.0.
            if (AreaGroupKind == null || AreaGroupKind.length() == 0) {
                AreaGroupKind = "D";
            }
            // Clause type F21 with kind A on a car that is not M or J overrides whatever was read
            // from AreaGroup and forces group "C", which maps to 3.0.
            if (tPremCalValueSrcSchema.getClauseType().equals("F21") &&
                tPremCalValueSrcSchema.getKindCode().equals("A") &&
                !tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "M") &&
                !tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "J")) {
                AreaGroupKind = "C";
            }

            // The mapping is not alphabetical. Z maps to 5.0, E to 6.0, F to 7.0, and any unlisted
            // character falls back to 4.0, the same value as "D".
            if (AreaGroupKind.equals("A")) {
                tPremCalValueSchema.setAreaGroup( ( (double) 1.0));
            } else if (AreaGroupKind.equals("B")) {
                tPremCalValueSchema.setAreaGroup( ( (double) 2.0));
            } else if (AreaGroupKind.equals("C")) {
                tPremCalValueSchema.setAreaGroup( ( (double) 3.0));
            } else if (AreaGroupKind.equals("D")) {
                tPremCalValueSchema.setAreaGroup( ( (double) 4.0));
            } else if (AreaGroupKind.equals("E")) {
                tPremCalValueSchema.setAreaGroup( ( (double) 6.0));
            } else if (AreaGroupKind.equals("F")) {
                tPremCalValueSchema.setAreaGroup( ( (double) 7.0));
            } else if (AreaGroupKind.equals("Z")) {
                tPremCalValueSchema.setAreaGroup( ( (double) 5.0));
            } else {
                tPremCalValueSchema.setAreaGroup( ( (double) 4.0));
            }

            /**
             * 保险责任代码与保险条款类型代码对应
             */
            tPremCalValueSchema.setRiskCode(tPremCalValueSrcSchema.getRiskCode());

            // Kind codes not listed in this chain, such as D3, K or N, leave KindCode unset on the
            // result.
            if (tPremCalValueSrcSchema.getKindCode().equals("A")) {
                tPremCalValueSchema.setKindCode( ( (double) 1.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("B")) {
                tPremCalValueSchema.setKindCode( ( (double) 2.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("G")) {
                tPremCalValueSchema.setKindCode( ( (double) 3.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("D1")) {
                tPremCalValueSchema.setKindCode( ( (double) 4.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("D2")) {
                tPremCalValueSchema.setKindCode( ( (double) 5.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("F")) {
                tPremCalValueSchema.setKindCode( ( (double) 6.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("M")) {
                tPremCalValueSchema.setKindCode( ( (double) 7.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("W")) {
                tPremCalValueSchema.setKindCode( ( (double) 8.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("T")) {
                tPremCalValueSchema.setKindCode( ( (double) 9.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("E")) {
                tPremCalValueSchema.setKindCode( ( (double) 10.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("J")) {
                tPremCalValueSchema.setKindCode( ( (double) 11.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("H")) {
                tPremCalValueSchema.setKindCode( ( (double) 12.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("Z")) {
                tPremCalValueSchema.setKindCode( ( (double) 13.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("X")) {
                tPremCalValueSchema.setKindCode( ( (double) 14.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("L")) {
                tPremCalValueSchema.setKindCode( ( (double) 15.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("K1")) {
                tPremCalValueSchema.setKindCode( ( (double) 16.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("K2")) {
                tPremCalValueSchema.setKindCode( ( (double) 17.0));
            } else if (tPremCalValueSrcSchema.getKindCode().equals("Q")) {
                tPremCalValueSchema.setKindCode( ( (double) 28.0));
            }

            // These separate checks do not conflict with the chain above because none of these
            // codes appear in it, so at most one assignment applies.
            if (tPremCalValueSrcSchema.getKindCode().equals("R")) {
                tPremCalValueSchema.setKindCode( ( (double) 24.0));
            }
            if (tPremCalValueSrcSchema.getKindCode().equals("V")) {
                tPremCalValueSchema.setKindCode( ( (double) 27.0));
            }
            if (tPremCalValueSrcSchema.getKindCode().equals("S")) {
                tPremCalValueSchema.setKindCode( ( (double) 25.0));
            }
            if (tPremCalValueSrcSchema.getKindCode().equals("U")) {
                tPremCalValueSchema.setKindCode( ( (double) 26.0));
            }

            if (tPremCalValueSrcSchema.getKindCode().equals("M1")) {
                tPremCalValueSchema.setKindCode( ( (double) 29.0));
            }

            if (tPremCalValueSrcSchema.getKindCode().equals("N1")) {
                tPremCalValueSchema.setKindCode( ( (double) 30.0));
            }
            tPremCalValueSchema.setItemKindNo(tPremCalValueSrcSchema.
                                              getItemKindNo());

            /**
             * 使用性质代码与车辆使用性质代码对应
             */
            if (tPremCalValueSrcSchema.getUseNatureCode().equals("85")) {
                tPremCalValueSchema.setUseNatureCode( ( (double) 1.0));
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("84")) {
                tPremCalValueSchema.setUseNatureCode( ( (double) 2.0));
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("86")) {
                tPremCalValueSchema.setUseNatureCode( ( (double) 3.0));
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("89")) {
                tPremCalValueSchema.setUseNatureCode( ( (double) 4.0));
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("87")) {
                tPremCalValueSchema.setUseNatureCode( ( (double) 5.0));
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("90")) {
                tPremCalValueSchema.setUseNatureCode( ( (double) 6.0));
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("88")) {
                tPremCalValueSchema.setUseNatureCode( ( (double) 5.0));
            } else if (tPremCalValueSrcSchema.getUseNatureCode().equals("91")) {
                tPremCalValueSchema.setUseNatureCode( ( (double) 7.0));
            }

            /**
             * 车辆种类代码与车辆种类对应
             */
            if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "T")) {
                if (tPremCalValueSrcSchema.getCarKindCode().equals("T1") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T2") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T3") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T4") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T5") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T6") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T7") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T8") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T9") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("T0") ||
                    tPremCalValueSrcSchema.getCarKindCode().equals("TT")) {
                    tPremCalValueSchema.setCarKindCode( ( (double) 6.0));
                }

                else if (tPremCalValueSrcSchema.getCarKindCode().equals("TP") ||
                         tPremCalValueSrcSchema.getCarKindCode().equals("TQ")) {
                    tPremCalValueSchema.setCarKindCode( ( (double) 2.0));
                } else {
                    tPremCalValueSchema.setCarKindCode( ( (double) 7.0));
                }
            }

            else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1)
                     .equals("A")) {
                tPremCalValueSchema.setCarKindCode( ( (double) 1.0));
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("H")) {
                tPremCalValueSchema.setCarKindCode( ( (double) 2.0));
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("L")) {
                tPremCalValueSchema.setCarKindCode( ( (double) 3.0));
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("M")) {
                tPremCalValueSchema.setCarKindCode( ( (double) 4.0));
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("J")) {
                tPremCalValueSchema.setCarKindCode( ( (double) 5.0));
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("G")) {
                tPremCalValueSchema.setCarKindCode( ( (double) 2.0));
            } else if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                       equals("N")) {
                tPremCalValueSchema.setCarKindCode( ( (double) 2.0));
            }

            /**
             * 投保人类型与投保人类型对应
             */
            if (tPremCalValueSrcSchema.getInsuredType().equals("1")) {
                tPremCalValueSchema.setInsuredType( ( (double) 1.0));
            }

            else if (tPremCalValueSrcSchema.getInsuredType().equals("2")) {
                tPremCalValueSchema.setInsuredType( ( (double) 2.0));
            }

            /**
             * 业务来源代码与业务来源对应
             */
            if (tPremCalValueSrcSchema.getBusinessSort().equals("16") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("61") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("62") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("48") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("15") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("PA") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("PB") ||
                tPremCalValueSrcSchema.getBusinessSort().equals("ZY")) {
                tPremCalValueSchema.setBusinessSort( ( (double) 1.0));
            } else if (tPremCalValueSrcSchema.getBusinessSort().equals("57") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("58") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("59") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("60") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("99") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("PC") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("PD") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("PE") ||
                       tPremCalValueSrcSchema.getBusinessSort().equals("ZZ")) {
                tPremCalValueSchema.setBusinessSort( ( (double) 2.0));
            } else {
                tPremCalValueSchema.setBusinessSort( ( (double) 2.0));
            }

            /**
             * 座位数与座位数相同
             */
            tPremCalValueSchema.setSeatCount(tPremCalValueSrcSchema.
                                             getSeatCount());

            // This check uses the purchase price before the band adjustment further down, so the
            // order matters. For example, an A0 car with 40 seats, use nature 86 and price 150000
            // is counted as 20 seats for kind A.
            if (tPremCalValueSrcSchema.getKindCode().equals("A") &&
                tPremCalValueSrcSchema.getPurchasePrice() < 200000.0) {
                if ( (tPremCalValueSrcSchema.getSeatCount() >= 36) &&
                    (tPremCalValueSrcSchema.getCarKindCode().equals("A0")) &&
                    ( (tPremCalValueSrcSchema.getUseNatureCode().equals("86")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("87")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("88")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("89")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("90")))) {
                    tPremCalValueSchema.setSeatCount( ( (double) 20.0));
                }

            }
            // The && operators bind tighter than ||, so this matches kind F, kind G, or kind A or
            // B with use nature 84. In each of those cases the seat count is capped at 20.
            if (tPremCalValueSrcSchema.getKindCode().equals("F") ||
                tPremCalValueSrcSchema.getKindCode().equals("G") ||
                ( (tPremCalValueSrcSchema.getKindCode().equals("B")) &&
                  (tPremCalValueSrcSchema.getUseNatureCode().equals("84")) ||
                  ( (tPremCalValueSrcSchema.getKindCode().equals("A")) &&
                   (tPremCalValueSrcSchema.getUseNatureCode().equals("84"))))) {
                if (tPremCalValueSrcSchema.getSeatCount() > 20) {
                    tPremCalValueSchema.setSeatCount( ( (double) 20.0));

                }
            }
            /**
             * 吨位与吨位相同
             */
            tPremCalValueSchema.setTonCount(tPremCalValueSrcSchema.getTonCount());
            // Kind B on a G-prefixed car uses a fixed ton count of 1900, whatever ton count was
            // entered.
            if (tPremCalValueSrcSchema.getKindCode().equals("B") &&
                tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "G")) {
                tPremCalValueSchema.setTonCount( ( (double) 1900.0));
            }
            /**
             * 排量与排量相同
             */
            tPremCalValueSchema.setExhaustScale(tPremCalValueSrcSchema.getExhaustScale());
            // For M cars the exhaust scale is multiplied by 1000. For example, 0.25 becomes 250.
            if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M")) {
                tPremCalValueSchema.setExhaustScale(tPremCalValueSrcSchema.
                        getExhaustScale() * 1000.0);
            }
            /**
             * 已使用年数与已使用年数相同
             */
            tPremCalValueSchema.setUseYears(tPremCalValueSrcSchema.getUseYears());

            // Because && binds tighter than ||, this cap applies either to kinds A or B with use
            // nature 86–91 on cars that are not T-prefixed, or to any kind on H, N or G cars, or
            // on L cars whose use nature is not 85. In all of these cases use years are capped at
            // 7. For example, 10 years becomes 7.
            if ( ( (tPremCalValueSrcSchema.getKindCode().equals("A")) ||
                  (tPremCalValueSrcSchema.getKindCode().equals("B"))) &&
                ( (tPremCalValueSrcSchema.getUseNatureCode().equals("86")) ||
                 (tPremCalValueSrcSchema.getUseNatureCode().equals("87")) ||
                 (tPremCalValueSrcSchema.getUseNatureCode().equals("88"))
                 || (tPremCalValueSrcSchema.getUseNatureCode().equals("89"))
                 || (tPremCalValueSrcSchema.getUseNatureCode().equals("90"))
                 || (tPremCalValueSrcSchema.getUseNatureCode().equals("91"))) &&
                !tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "T") ||
                tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "H") ||
                tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "N") ||
                tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                        "G") || ( (tPremCalValueSrcSchema.getCarKindCode().
                                     substring(0, 1).equals("L")) &&
                                 (! (tPremCalValueSrcSchema.getUseNatureCode().
                                     equals("85"))))) {
                if (tPremCalValueSrcSchema.getUseYears() > 7) {
                    tPremCalValueSchema.setUseYears( ( (double) 7.0));
                }

            }

            /**
             * 主险类别代码与主险类别代码对应
             */
            if ( (tPremCalValueSrcSchema.getModeCode() == null) ||
                (tPremCalValueSrcSchema.getModeCode().length() == 0)) {
                ;
            } else {
                if (tPremCalValueSrcSchema.getKindCode().equals("S")) {
                    if (tPremCalValueSrcSchema.getModeCode().equals("1")) {
                        tPremCalValueSchema.setModeCode( ( (double) 5.0));
                    }
                    if (tPremCalValueSrcSchema.getModeCode().equals("2")) {
                        tPremCalValueSchema.setModeCode( ( (double) 6.0));
                    }
                    if (tPremCalValueSrcSchema.getModeCode().equals("3")) {
                        tPremCalValueSchema.setModeCode( ( (double) 7.0));
                    }
                }

                else if (tPremCalValueSrcSchema.getModeCode().substring(0, 1).
                         equals("1")) {
                    tPremCalValueSchema.setModeCode( ( (double) 1.0));
                } else if (tPremCalValueSrcSchema.getModeCode().substring(0, 1).
                           equals("2")) {
                    tPremCalValueSchema.setModeCode( ( (double) 2.0));
                }
            }

            /**
             * 新车购置价与新车购置价相同
             * 购置价距档位上限不足50时先减去50
             */
            if (tPremCalValueSrcSchema.getPurchasePrice() >= 49950 &&
                tPremCalValueSrcSchema.getPurchasePrice() < 50000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 99950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 100000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 149950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 150000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);

            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 199950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 200000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 299950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 300000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 499950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 500000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 999950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 1000000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 1499950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 1500000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 1999950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 2000000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 2499950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 2500000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 49999950 &&
                       tPremCalValueSrcSchema.getPurchasePrice() < 50000000) {
                tPremCalValueSrcSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice() - 50);
            }

            // Converted to units of ten thousand. For example, 199910 becomes 19.991.
            tPremCalValueSchema.setPurchasePrice(tPremCalValueSrcSchema.
                                                 getPurchasePrice() / 10000
                    ); //以万元为单位

            // For kinds L and A with a price above 500000, the converted value is replaced by
            // 50.0, which is the 500000 ceiling in units of ten thousand. The exception is kind A
            // with use nature 86–90 and 36 or more seats, which keeps the computed value. For
            // example, 800000 becomes 50.0.
            if (! ( (tPremCalValueSrcSchema.getKindCode().equals("L") ||
                    tPremCalValueSrcSchema.getKindCode().equals("A"))) ||
                (tPremCalValueSrcSchema.getPurchasePrice() <= 500000.0d)) {
                ;
            } else {
                if (tPremCalValueSrcSchema.getKindCode().equals("A") &&
                    ( (tPremCalValueSrcSchema.getUseNatureCode().equals("86")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("87")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("88")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("89")) ||
                     (tPremCalValueSrcSchema.getUseNatureCode().equals("90")))) {
                    if (tPremCalValueSrcSchema.getSeatCount() >= 36) {
                        ;
                    } else {
                        tPremCalValueSchema.setPurchasePrice( ( (double) 50.0));
                    }
                } else {
                    tPremCalValueSchema.setPurchasePrice( ( (double) 50.0));
                }
            }

            // Because && binds tighter than ||, an L car counts here only if its use nature is not
            // 85. Car kind L0 also counts when its use nature is 85 and its ton count is above
            // 750. For these kind A cases the price is replaced by a band value and overrides the
            // 50.0 cap above. For example, 200000 gives 15.0.
            if (tPremCalValueSrcSchema.getKindCode().equals("A") &&
                ( (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                   equals("H")) ||
                 (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                  equals("N")) ||
                 (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                  equals("G")) ||
                 (tPremCalValueSrcSchema.getCarKindCode().equals("TP")) ||
                 (tPremCalValueSrcSchema.getCarKindCode().equals("TQ")) ||
                 (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).
                  equals("L")) &&
                 (! (tPremCalValueSrcSchema.getUseNatureCode().equals("85"))) ||
                 ( (tPremCalValueSrcSchema.getCarKindCode().trim().equals(
                 "L0")) &&
                  (tPremCalValueSrcSchema.getUseNatureCode().equals("85")) &&
                  (tPremCalValueSrcSchema.getTonCount() > 750)))) {

                if (tPremCalValueSrcSchema.getPurchasePrice() < 50000.0) {
                    tPremCalValueSchema.setPurchasePrice( ( (double) 1.0));
                } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 50000.0 &&
                           tPremCalValueSrcSchema.getPurchasePrice() <
                           150000.0) {
                    tPremCalValueSchema.setPurchasePrice( ( (double) 5.0));
                } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 150000.0 &&
                           tPremCalValueSrcSchema.getPurchasePrice() <
                           300000.0) {
                    tPremCalValueSchema.setPurchasePrice( ( (double) 15.0));
                } else if (tPremCalValueSrcSchema.getPurchasePrice() >= 300000.0) {
                    tPremCalValueSchema.setPurchasePrice( ( (double) 30.0));
                }
            }
            // Kind Q keeps the full adjusted price in the original units, not divided by 10000,
            // and this overrides every earlier price step.
            if (tPremCalValueSrcSchema.getKindCode().equals("Q")) {
                tPremCalValueSchema.setPurchasePrice(tPremCalValueSrcSchema.
                        getPurchasePrice());
            }

            /**
             * 基本责任限额与基本责任限额相同
             */
            tPremCalValueSchema.setAmount(tPremCalValueSrcSchema.getAmount() /
                                          10000); //以万元为单位
            if (tPremCalValueSchema.getAmount() > 100.0) {
                tPremCalValueSchema.setAmount(100.0);
            }

            if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "J") &&
                tPremCalValueSrcSchema.getKindCode().equals("A")) {
                // These bands for J cars on kind A apply to the raw amount before division. For
                // example, 9000 gives 0.8.
                if (tPremCalValueSrcSchema.getAmount() < 5000.0) {
                    tPremCalValueSchema.setAmount(0.2);
                } else if (tPremCalValueSrcSchema.getAmount() >= 5000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 8000.0) {
                    tPremCalValueSchema.setAmount(0.5);
                } else if (tPremCalValueSrcSchema.getAmount() >= 8000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 10000.0) {
                    tPremCalValueSchema.setAmount(0.8);
                } else if (tPremCalValueSrcSchema.getAmount() >= 10000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 15000.0) {
                    tPremCalValueSchema.setAmount(1.0);
                } else if (tPremCalValueSrcSchema.getAmount() >= 15000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 25000.0) {
                    tPremCalValueSchema.setAmount(1.5);
                } else if (tPremCalValueSrcSchema.getAmount() >= 25000.0) {
                    tPremCalValueSchema.setAmount(2.5);
                }
            }
            if ( (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "J") ||
                  tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                          "M")) &&
                tPremCalValueSrcSchema.getKindCode().equals("B")) {
                // B-kind amounts below 20000 keep the divided value. For example, 15000 stays at
                // 1.5. Exactly 200000 matches no band and keeps 20.0 from the division.
                if (tPremCalValueSrcSchema.getAmount() >= 20000 &&
                    tPremCalValueSrcSchema.getAmount() < 50000) {
                    tPremCalValueSchema.setAmount(2.0);
                } else if (tPremCalValueSrcSchema.getAmount() >= 50000 &&
                           tPremCalValueSrcSchema.getAmount() < 100000) {
                    tPremCalValueSchema.setAmount(5.0);
                } else if (tPremCalValueSrcSchema.getAmount() >= 100000 &&
                           tPremCalValueSrcSchema.getAmount() < 200000) {
                    tPremCalValueSchema.setAmount(10.0);
                } else if (tPremCalValueSrcSchema.getAmount() > 200000) {
                    tPremCalValueSchema.setAmount(20.0);
                }
            }
            if (tPremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals(
                    "M") &&
                tPremCalValueSrcSchema.getKindCode().equals("A")) {
                // The M-car bands differ from the J-car bands above. Here 8000 to 12000 gives 0.8
                // and 12000 to 15000 gives 1.2.
                if (tPremCalValueSrcSchema.getAmount() < 5000.0) {
                    tPremCalValueSchema.setAmount(0.2);
                } else if (tPremCalValueSrcSchema.getAmount() >= 5000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 8000.0) {
                    tPremCalValueSchema.setAmount(0.5);
                } else if (tPremCalValueSrcSchema.getAmount() >= 8000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 12000.0) {
                    tPremCalValueSchema.setAmount(0.8);
                } else if (tPremCalValueSrcSchema.getAmount() >= 12000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 15000.0) {
                    tPremCalValueSchema.setAmount(1.2);
                } else if (tPremCalValueSrcSchema.getAmount() >= 15000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 20000.0) {
                    tPremCalValueSchema.setAmount(1.5);
                } else if (tPremCalValueSrcSchema.getAmount() >= 20000.0 &&
                           tPremCalValueSrcSchema.getAmount() < 25000.0) {
                    tPremCalValueSchema.setAmount(2.0);
                } else if (tPremCalValueSrcSchema.getAmount() >= 25000.0) {
                    tPremCalValueSchema.setAmount(2.5);
                }
            }

            tPremCalValueSchema.setStartDate(tPremCalValueSrcSchema.getStartDate());

        } catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tPremCalValueSchema;
    }
}
