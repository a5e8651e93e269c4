/*
 * Withdrawal request body: an amount and the chosen bank card's id. Whole cents avoid fractions,
 * so 100.50 yuan is 10050.
 */
package com.cyrovo.personal.request;

/**
 * 提现, money 单位为分
 */
public class ApplyCashRequest {

    private long money;
    private long bankCardId;

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public long getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(long bankCardId) {
        this.bankCardId = bankCardId;
    }
}
