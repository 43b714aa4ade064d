/*
 * A single RecyclerView adapter that renders one of four kinds of list, chosen once by the
 * viewType given to the constructor. The kinds are announcements (0), data bundles (1),
 * transactions (2) and plain image resources (any other value). onCreateViewHolder inflates the
 * matching row layout and wires its views into the matching holder class. onBindViewHolder casts
 * the holder and the list item to the types for that mode. Because of this, the list contents must
 * match the mode. Bundle rows attach an ItemClickListener to the buy button, and that listener
 * starts the purchase dialog flow.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalia.ghinternetdatabundles.R;
import com.lansalia.ghinternetdatabundles.models.AnnouncementModel;
import com.lansalia.ghinternetdatabundles.models.BundleModel;
import com.lansalia.ghinternetdatabundles.models.TransactionModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The adapter serves only one kind of row, so the holder type is the general
 * RecyclerView.ViewHolder and each method casts it.
 */
public final class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Element type depends on viewType: AnnouncementModel, BundleModel or TransactionModel for
     * modes 0 to 2, and Integer drawable ids for any other mode. getItemCount reads it in every
     * mode, so it must be non-null before the RecyclerView asks for a count.
     */
    public List items;
    /**
     * Holds a Context in modes 0 to 2, where it is cast for LayoutInflater.from and, by
     * ItemClickListener, for building a Dialog. In the image mode it must hold a LayoutInflater,
     * because onCreateViewHolder casts it directly to one.
     */
    public Object context;
    /**
     * Set once per adapter instead of per position, so every row in one adapter uses the same
     * layout and binding branch.
     */
    public final int viewType;

    /**
     * Leaves items and context null. The caller must assign both before the adapter is attached,
     * or getItemCount and onCreateViewHolder will fail.
     */
    public DataAdapter(int i) {
        this.viewType = i;
    }

    public DataAdapter(Context context, List list, int i) {
        this.viewType = i;
        this.context = context;
        this.items = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemClickListener itemClickListener;
        switch (this.viewType) {
            case 0:
                AnnouncementViewHolder announcementViewHolder = (AnnouncementViewHolder) holder;
                AnnouncementModel announcementModel = (AnnouncementModel) this.items.get(i);
                announcementViewHolder.titleView.setText(announcementModel.getTitle());
                announcementViewHolder.contentView.setText(announcementModel.getContent());
                // The author is prefixed with "By: ". A null author shows as "By: null" through
                // string concatenation.
                announcementViewHolder.authorView.setText("By: " + announcementModel.getAuthor());
                y2.p_2 timestamp = announcementModel.getTimestamp();
                // Without a timestamp the time view keeps whatever text the layout or a previous
                // bind left there, since recycled holders are not cleared.
                if (timestamp != null) {
                    Date date = timestamp.b();
                    // The same Date is formatted twice and joined, giving day-first ISO form plus
                    // a 12-hour clock, for example "… at 9:05 PM" with no leading zero on the
                    // hour.
                    announcementViewHolder.timeView.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date) + " at " + new SimpleDateFormat("h:mm a", Locale.getDefault()).format(date));
                    return;
                }
                return;
            case 1:
                BundleViewHolder bundleViewHolder = (BundleViewHolder) holder;
                BundleModel bundleModel = (BundleModel) this.items.get(i);
                bundleViewHolder.dataSizeView.setText(bundleModel.getDataSize());
                // The price is prefixed with the cedi sign and a space, so a price of 10 displays
                // as "GH₵ 10".
                bundleViewHolder.priceView.setText("GH\u20b5 " + bundleModel.getPrice());
                // Lower-casing makes the network match case-insensitive, so "MTN" and "mtn" pick
                // the same logo. getType must not return null.
                String lowerCase = bundleModel.getType().toLowerCase();
                ImageView imageView = bundleViewHolder.logoView;
                int logoRes;
                switch (lowerCase) {
                    case "telecel":
                        logoRes = R.drawable.telecel;
                        break;
                    case "at":
                        logoRes = R.drawable.at;
                        break;
                    case "mtn":
                        logoRes = R.drawable.mtnlogo;
                        break;
                    // Any network string not listed falls back to the launcher icon, so a new
                    // network still shows an image.
                    default:
                        logoRes = R.mipmap.ic_launcher;
                        break;
                }
                imageView.setImageResource(logoRes);
                Button button = bundleViewHolder.buyButton;
                // A new listener is set on every bind, so a recycled button always opens the
                // dialog for the bundle now at this position instead of an earlier one.
                itemClickListener = new ItemClickListener(0, this, bundleModel);
                button.setOnClickListener(itemClickListener);
                return;
            case 2:
                TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
                TransactionModel transactionModel = (TransactionModel) this.items.get(i);
                transactionViewHolder.paymentIdView.setText("Payment ID: " + transactionModel.getPaymentID());
                transactionViewHolder.emailView.setText("Email: " + transactionModel.getEmail());
                transactionViewHolder.recipientView.setText("Recipient Number: " + transactionModel.getRecipientNumber());
                transactionViewHolder.dataSizeView.setText("Data Size: " + transactionModel.getDataSize());
                transactionViewHolder.amountView.setText("Amount: " + transactionModel.getAmount());
                transactionViewHolder.paymentMethodView.setText("Payment Method: " + transactionModel.getPaymentMethod());
                // Every field is shown with its own label prefix. Null values print as "null"
                // through concatenation.
                transactionViewHolder.paymentView.setText("Payment: " + transactionModel.getPayment());
                y2.p_2 dateTime = transactionModel.getDateTime();
                TextView textView = transactionViewHolder.dateView;
                // Unlike announcements, a missing date is written explicitly as "Date: N/A", so
                // recycled rows do not keep a stale date.
                if (dateTime != null) {
                    // Pattern "MMM dd, yyyy hh:mm aa" uses a zero-padded 12-hour clock, so nine
                    // o'clock prints as "09:…". The month name follows the default locale.
                    textView.setText("Date: " + new SimpleDateFormat("MMM dd, yyyy hh:mm aa", Locale.getDefault()).format(dateTime.b()));
                    return;
                } else {
                    textView.setText("Date: N/A");
                    return;
                }
            default:
                ((ImageViewHolder) holder).imageView.setImageResource(((Integer) this.items.get(i)).intValue());
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // attachToRoot is false because RecyclerView adds the row view itself. Passing the
                // parent still lets the layout params from the XML apply.
                View inflate = LayoutInflater.from((Context) this.context).inflate(R.layout.announcement_list_item, viewGroup, false);
                AnnouncementViewHolder announcementViewHolder = new AnnouncementViewHolder(inflate);
                announcementViewHolder.titleView = (TextView) inflate.findViewById(R.id.announcementTitle);
                announcementViewHolder.contentView = (TextView) inflate.findViewById(R.id.announcementContent);
                announcementViewHolder.authorView = (TextView) inflate.findViewById(R.id.announcementAuthor);
                announcementViewHolder.timeView = (TextView) inflate.findViewById(R.id.announcementTime);
                return announcementViewHolder;
            case 1:
                View inflate2 = LayoutInflater.from((Context) this.context).inflate(R.layout.data_list_item, viewGroup, false);
                BundleViewHolder bundleViewHolder = new BundleViewHolder(inflate2);
                bundleViewHolder.dataSizeView = (TextView) inflate2.findViewById(R.id.dataSize);
                bundleViewHolder.priceView = (TextView) inflate2.findViewById(R.id.price);
                bundleViewHolder.logoView = (ImageView) inflate2.findViewById(R.id.networkLogo);
                bundleViewHolder.buyButton = (Button) inflate2.findViewById(R.id.buyButton);
                return bundleViewHolder;
            case 2:
                View inflate3 = LayoutInflater.from((Context) this.context).inflate(R.layout.transaction_list_item, viewGroup, false);
                TransactionViewHolder transactionViewHolder = new TransactionViewHolder(inflate3);
                transactionViewHolder.paymentIdView = (TextView) inflate3.findViewById(R.id.paymentId);
                transactionViewHolder.emailView = (TextView) inflate3.findViewById(R.id.email);
                transactionViewHolder.recipientView = (TextView) inflate3.findViewById(R.id.recipientNumber);
                transactionViewHolder.dataSizeView = (TextView) inflate3.findViewById(R.id.dataSizeTransaction);
                transactionViewHolder.amountView = (TextView) inflate3.findViewById(R.id.amount);
                transactionViewHolder.paymentMethodView = (TextView) inflate3.findViewById(R.id.paymentMethod);
                transactionViewHolder.dateView = (TextView) inflate3.findViewById(R.id.date);
                transactionViewHolder.paymentView = (TextView) inflate3.findViewById(R.id.payment);
                return transactionViewHolder;
            default:
                // Here context is used as a LayoutInflater rather than a Context, which is why the
                // image mode needs a different object stored in that field.
                View inflate4 = ((LayoutInflater) this.context).inflate(R.layout.image_item, viewGroup, false);
                ImageViewHolder imageViewHolder = new ImageViewHolder(inflate4);
                imageViewHolder.imageView = (ImageView) inflate4.findViewById(R.id.imageView);
                return imageViewHolder;
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size. The switch has no effect on the count.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
