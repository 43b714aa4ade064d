package com.lansalia.ghinternetdatabundles.models;

/**
 * A payment record from the "transactions" collection, listed on the history screen. The app only
 * reads these records; they are built from the metadata sent with the Paystack payment
 * (recipientNumber, dataSize, amount, dateTime), so amount is a number as it is sent there.
 */
public class TransactionModel {
    /**
     * The property names must match the stored field names exactly, including the case of
     * paymentID.
     */
    private String paymentID;
    private String email;
    private String recipientNumber;
    private String dataSize;
    /**
     * This is a double, so a stored 6 reads back as 6.0, and fractions such as 6.5 keep their
     * cents.
     */
    private double amount;
    private String paymentMethod;
    private String payment;
    private y2.p_2 dateTime;

    /**
     * Keep the empty constructor and the setters, because the history screen fills this class from
     * each stored document.
     */
    public TransactionModel() {
    }

    public String getPaymentID() {
        return paymentID;
    }

    public void setPaymentID(String paymentID) {
        this.paymentID = paymentID;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRecipientNumber() {
        return recipientNumber;
    }

    public void setRecipientNumber(String recipientNumber) {
        this.recipientNumber = recipientNumber;
    }

    public String getDataSize() {
        return dataSize;
    }

    public void setDataSize(String dataSize) {
        this.dataSize = dataSize;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public y2.p_2 getDateTime() {
        return dateTime;
    }

    public void setDateTime(y2.p_2 dateTime) {
        this.dateTime = dateTime;
    }
}
