/*
 * Profile screen showing the signed-in user's name, email, mobile number and uid. On creation it
 * first fills the views from the UserCache preferences, but only when all three cached values are
 * non-empty, and then requests the users document keyed by the uid from Firestore, with completion
 * passed to G2.a_2. showUser renders a UserModel and cacheUser stores one for later launches.
 * editField opens a dialog whose Update button hands the new value to UpdateFieldDialogListener.
 * Every path that reads the uid throws NullPointerException when no user is signed in.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lansalia.ghinternetdatabundles.R;
import com.lansalia.ghinternetdatabundles.models.UserModel;

import java.util.Objects;

public class ProfileFragment extends Fragment {
  public TextView nameView;
  public TextView emailView;
  public TextView mobileView;
  public TextView uidView;
  public ImageView photoView;
  
 public ProfileFragment()
 {
 }

 /**
  * The EditText starts with the value currently shown for the field, and any key other than
  * "mobile" or "name" starts empty. The title is "Edit " followed by the raw key, for example
  * "Edit mobile". UpdateFieldDialogListener receives the EditText itself, so it reads the text
  * only when Update is pressed. Cancel has a null listener and simply closes the dialog.
  */
 public final void editField(String fieldName)
  {
   EditText text = new EditText(this.getActivity());String actualValue="";
   switch(fieldName){
    case "mobile":
     actualValue = this.mobileView.getText().toString();
     break;

     case "name":
       actualValue = this.nameView.getText().toString();
       break;
   }
   
   text.setText(actualValue);
   
   new AlertDialog.Builder(this.getActivity())
     .setTitle("Edit ".concat(fieldName))
     .setView(text)
     .setPositiveButton("Update", new UpdateFieldDialogListener(this, fieldName, text))
     .setNegativeButton("Cancel", null)
     .show();
  }

 /**
  * apply writes the private UserCache file in the background and returns at once. The keys here
  * must match the ones onCreateView reads.
  */
 public final void cacheUser(UserModel user) {
   SharedPreferences prefs = requireContext()
    .getSharedPreferences("UserCache", Context.MODE_PRIVATE);
   SharedPreferences.Editor editor = prefs.edit();
   editor.putString("name", user.getName());
   editor.putString("email", user.getEmail());
   editor.putString("mobile", user.getMobile());
   editor.apply();
  }

 public final void showUser(UserModel user) {
   this.nameView.setText(user.getName());
   this.emailView.setText(user.getEmail());
   this.mobileView.setText(user.getMobile());
   // The uid comes from FirebaseAuth's current user, and requireNonNull throws if no one is signed
   // in.
   E2.l_2 user2 = FirebaseAuth.getInstance().f;
   
   Objects.requireNonNull(user2);
   String uid = ((F2.d_2) user2).b.a;
   uidView.setText(uid);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
   View view = inflater.inflate(R.layout.fragment_profile, container, false);
   
   nameView = view.findViewById(R.id.tvName);
   emailView = view.findViewById(R.id.tvEmail);
   mobileView = view.findViewById(R.id.tvMobile);
   uidView = view.findViewById(R.id.tvUid);
   photoView = view.findViewById(R.id.profileImage);
   
   E2.l_2 user = FirebaseAuth.getInstance().f;
   
   // This fails before any cached value is shown when there is no signed-in user.
   Objects.requireNonNull(user);
   String uid = ((F2.d_2) user).b.a;

   // Show the cached profile until the stored one is loaded
   SharedPreferences prefs = requireContext().getSharedPreferences("UserCache", Context.MODE_PRIVATE);
   String name = prefs.getString("name", "");
   String email = prefs.getString("email", "");
   String mobile = prefs.getString("mobile", "");

   // A missing key reads back as the empty default, so a partial cache, such as name and email
   // without mobile, shows nothing and the screen waits for the Firestore read.
   if (!name.isEmpty() && !email.isEmpty() && !mobile.isEmpty()) {
    showUser(new UserModel(name, email, mobile));
   }

   // This is the same users/uid document that RegisterCompleteListener creates and
   // UpdateFieldDialogListener updates.
   Q2.g docReference = FirebaseFirestore.b()
     .a("users")
     .d(uid);

   docReference.a()
     .addOnCompleteListener(new G2.a_2(this, 19));

   photoView.setOnClickListener(new ItemClickListener(1, this, uid));
    
   // Variant 0 edits "name" and variant 1 edits "mobile".
   view.findViewById(R.id.btnEditName).setOnClickListener(new EditFieldClickListener(this, 0));
   view.findViewById(R.id.btnEditMobile).setOnClickListener(new EditFieldClickListener(this, 1));
      
   return view;
  }
 }
