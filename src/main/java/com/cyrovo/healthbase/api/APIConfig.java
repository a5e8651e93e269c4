/*
 * Defines the integer codes for health measurement items and their categories, and maps an item
 * code to a display string resource and to a category. Items in ID run from 1 to 73 without gaps.
 * getString turns an item into an R.string id, and getType turns it into a TYPE code, each by a
 * switch over the ID constants. TYPE_2 is a separate numbering that neither method reads, so its
 * values must not be mixed with TYPE: BLOOD_PRESSURE is 1 there but 6 in TYPE.
 */
package com.cyrovo.healthbase.api;

import com.cyrovo.common.R;

public class APIConfig {

    /**
     * Category codes returned by getType, numbered 1 to 9 with no repeats; declaration order is
     * not numeric order, since WEIGHT is 8 yet comes first.
     */
    public static class TYPE {
        public static final int WEIGHT = 8;
        public static final int BLOOD_COMMON = 1;
        public static final int LIVER = 2;
        public static final int RENAL = 3;
        public static final int BLOOD_FAT = 4;
        public static final int BLOOD_SUGAR = 5;
        public static final int BLOOD_PRESSURE = 6;
        public static final int SHADOW_CHECK = 7;
        public static final int OTHER = 9;
    }

    /**
     * Item codes, each unique and running 1 through 73 in declaration order; the switches in
     * getString and getType rely on every constant being distinct, because two case labels with
     * the same value would not compile.
     */
    public static class ID {

        public static final int SBP = 1;
        public static final int DBP = 2;
        public static final int WBC = 3;
        public static final int RBC = 4;
        public static final int HGB = 5;
        public static final int PLT = 6;
        public static final int FBG = 7;
        public static final int FAB1 = 8;
        public static final int FAB2 = 9;
        public static final int FAL1 = 10;
        public static final int FAL2 = 11;
        public static final int ALT = 12;
        public static final int AST = 13;
        public static final int ALT_AST = 14;
        public static final int GGT = 15;
        public static final int ALP = 16;
        public static final int TB = 17;
        public static final int DB = 18;
        public static final int IB = 19;
        public static final int BUN = 20;
        public static final int Cr = 21;
        public static final int UA = 22;
        public static final int Na = 23;
        public static final int K = 24;
        public static final int Cl = 25;
        public static final int Ca = 26;
        public static final int TG = 27;
        public static final int Cho = 28;
        public static final int Hdl = 29;
        public static final int Ldl = 30;
        public static final int BMI = 31;   //体重指数
        public static final int UPQ24 = 32;    //24小时尿蛋白
        public static final int A1C = 33;   //糖化血红蛋白
        public static final int UPQ = 34;   //尿蛋白/肌酐
        public static final int A1C_MC = 35;    //糖化/红蛋白（MC)
        public static final int A1C_C = 36;    //糖化红蛋白（C）
        public static final int FAD1 = 37;
        public static final int FAD2 = 38;
        public static final int RBG = 39;  //随机血糖

        /**
         * Of the body measurements, only Weight gets its own TYPE category in getType.
         */
        public static final int Weight = 40; //体重
        public static final int Height = 41; //身高

        public static final int X_Ray = 42; //x光
        public static final int B_Ultrasonic = 43; //b超
        public static final int ECG = 44; //心电图
        public static final int EKG = 45; //动态心电图
        public static final int ABP = 46; //动态血压
        public static final int CDU = 47; //彩超颈动脉
        public static final int UCG = 48; //心超
        public static final int TF = 49; //肺功能
        public static final int TBU = 50;   //腹部B超
        public static final int FundusExamination = 51;  //眼底检查
        public static final int P = 52;

        /**
         * Codes from Temperature through DayNote have no case in getString, so it returns -1 for
         * them, and getType reports them as OTHER.
         */
        public static final int Temperature = 53;   //温度
        public static final int Waistline = 54;     //腰围

        public static final int SleepingTime=55;     //入睡时间
        public static final int SleepQuality=56;     //睡眠质量

        public static final int Havebreakfast=57;     //早餐
        public static final int FoodType=58;     //食物

        public static final int TodaysTaste=59;     //今天口味
        public static final int dinnerTime=60;     //晚餐时间

        public static final int HaveSupper=61;     //夜宵

        public static final int DrinkCarbonatedDrinks=62;     //碳酸饮料
        public static final int After1700DrinkRefreshingDrink=63;     //17.00后喝提神饮料次数

        public static final int Drinking=64;     //喝酒

        public static final int MovementTime=65;     //运动时间

        public static final int ExerciseTime=66;     //运动

        public static final int SportsItems=67;     //运动

        public static final int Medication=68;     //药物治疗
        public static final int OneHourBeforeBedtime=69;     //睡前1小时

        public static final int Mood=70;     //心情

        public static final int WorkOvertime=71;     //加班

        public static final int DayNote=72;     //当日备注

        /**
         * BedtimeBloodSugar is the only code above P that getString maps to a string, yet getType
         * puts it in OTHER rather than BLOOD_SUGAR.
         */
        public static final int BedtimeBloodSugar=73;     //睡前血糖
    }

    /**
     * A second category numbering from 1 to 7, independent of TYPE; its values overlap TYPE codes
     * that mean other categories, for example 5 is WEIGHT here and BLOOD_SUGAR in TYPE.
     */
    public static class TYPE_2 {
        public static final int BLOOD_PRESSURE = 1;
        public static final int BLOOD_GLUCOSE = 2;
        public static final int HEART_RATE = 3;
        public static final int TEMPERATURE = 4;
        public static final int WEIGHT = 5;
        public static final int WAIST_LINE = 6;
        public static final int SLEEP = 7;
    }

    /**
     * Returns the R.string resource id holding the label for an item code, found by a direct
     * switch; for example getString(ID.Weight), that is 40, gives R.string.weight. Codes 1 to 52
     * and 73 are covered, and anything else falls out of the switch.
     */
    public static int getString(int id) {
        switch (id) {
            case ID.SBP:
                return R.string.sbp;
            case ID.DBP:
                return R.string.dbp;
            case ID.WBC:
                return R.string.wbc;
            case ID.RBC:
                return R.string.rbc;
            case ID.HGB:
                return R.string.hgb;
            case ID.PLT:
                return R.string.plt;
            case ID.FBG:
                return R.string.fbg;
            case ID.FAB1:
                return R.string.fab1;
            case ID.FAB2:
                return R.string.fab2;
            case ID.FAL1:
                return R.string.fal1;
            case ID.FAL2:
                return R.string.fal2;
            case ID.ALT:
                return R.string.alt;
            case ID.AST:
                return R.string.ast;
            case ID.ALT_AST:
                return R.string.alt_ast;
            case ID.GGT:
                return R.string.ggt;
            case ID.ALP:
                return R.string.alp;
            case ID.TB:
                return R.string.tb;
            case ID.DB:
                return R.string.db;
            case ID.IB:
                return R.string.ib;
            case ID.BUN:
                return R.string.bun;
            case ID.Cr:
                return R.string.cr;
            case ID.UA:
                return R.string.ua;
            case ID.Na:
                return R.string.na;
            case ID.K:
                return R.string.k;
            case ID.Cl:
                return R.string.c1;
            case ID.Ca:
                return R.string.ca;
            case ID.TG:
                return R.string.tg;
            case ID.Cho:
                return R.string.cho;
            case ID.Hdl:
                return R.string.hdl;
            case ID.Ldl:
                return R.string.ldl;
            case ID.BMI:
                return R.string.bmi;
            case ID.UPQ24:
                return R.string.upq24;
            case ID.A1C:
                return R.string.a1c;
            case ID.UPQ:
                return R.string.upq;
            case ID.A1C_MC:
                return R.string.a1cmc;
            case ID.A1C_C:
                return R.string.a1cc;
            case ID.FAD1:
                return R.string.fad1;
            case ID.FAD2:
                return R.string.fad2;
            case ID.RBG:
                return R.string.rbg;
            case ID.Weight:
                return R.string.weight;
            case ID.Height:
                return R.string.height;
            case ID.X_Ray:
                return R.string.x_ray;
            case ID.B_Ultrasonic:
                return R.string.b_ultrasonic;
            case ID.ECG:
                return R.string.ecg;
            case ID.EKG:
                return R.string.ekg;
            case ID.ABP:
                return R.string.abp;
            case ID.CDU:
                return R.string.cdu;
            case ID.UCG:
                return R.string.ucg;
            case ID.TF:
                return R.string.tf;
            case ID.TBU:
                return R.string.tbu;
            case ID.FundusExamination:
                return R.string.fundusExam;
            case ID.P:
                return R.string.p;
            case ID.BedtimeBloodSugar:
                return R.string.fbs;
        }
        // Unmapped, negative or unknown codes yield -1, which is not a usable resource id, so
        // callers have to test for it before looking the string up.
        return -1;
    }

    /**
     * Groups an item code into a TYPE category through fall-through cases; for example ID.K, which
     * is 24, lands in the renal group and returns TYPE.RENAL, that is 3. Every input gets some
     * category, because the default branch catches anything unlisted.
     */
    public static int getType(int id) {
        switch (id) {
            case ID.SBP:
            case ID.DBP:
                return TYPE.BLOOD_PRESSURE;
            case ID.WBC:
            case ID.RBC:
            case ID.HGB:
            case ID.PLT:
                return TYPE.BLOOD_COMMON;
            case ID.FBG:
            case ID.FAB1:
            case ID.FAB2:
            case ID.FAL1:
            case ID.FAL2:
            case ID.FAD1:
            case ID.FAD2:
            case ID.RBG:
                return TYPE.BLOOD_SUGAR;
            case ID.ALT:
            case ID.AST:
            case ID.ALT_AST:
            case ID.GGT:
            case ID.ALP:
            case ID.TB:
            case ID.DB:
            case ID.IB:
                return TYPE.LIVER;
            case ID.BUN:
            case ID.Cr:
            case ID.UA:
            case ID.Na:
            case ID.K:
            case ID.Cl:
            case ID.Ca:
                return TYPE.RENAL;
            case ID.TG:
            case ID.Cho:
            case ID.Hdl:
            case ID.Ldl:
                return TYPE.BLOOD_FAT;

            // These listed codes return the same value as the default branch, so a result of OTHER
            // cannot tell them apart from codes like BMI, Height or Temperature that have no case.
            case ID.UPQ24:
            case ID.A1C:
            case ID.UPQ:
            case ID.A1C_MC:
            case ID.A1C_C:
                return TYPE.OTHER;

            // Weight alone maps to TYPE.WEIGHT; Height and BMI have no case and become OTHER.
            case ID.Weight:
                return TYPE.WEIGHT;

            // Imaging and examination codes 42 to 52, from X_Ray through P, all return
            // SHADOW_CHECK.
            case ID.X_Ray:
            case ID.B_Ultrasonic:
            case ID.ECG:
            case ID.EKG:
            case ID.ABP:
            case ID.CDU:
            case ID.UCG:
            case ID.TF:
            case ID.TBU:
            case ID.FundusExamination:
            case ID.P:
                return TYPE.SHADOW_CHECK;
            // Also reached by unknown or negative codes, so getType never signals an invalid input
            // the way getString does with -1.
            default:
                return TYPE.OTHER;
        }
    }
}
