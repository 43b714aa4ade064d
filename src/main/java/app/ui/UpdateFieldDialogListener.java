/*
 * When Update is pressed, writes the trimmed text of the dialog's EditText to one field of the
 * signed-in user's users document, keyed by uid. The update is built inline. An alternating list
 * of field names and values is checked, each pair is turned into a field path and a parsed value
 * collected in transformBuilder and mutableDocument, and the result is wrapped in a single W2.l_2
 * mutation and submitted through the document's client. On success the task notifies S0.b_2 with
 * the fragment, field and value, and any failure goes to FailureListener.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import p3.k0_2;

public final class UpdateFieldDialogListener
  implements DialogInterface.OnClickListener
{
  public final ProfileFragment profileFragment;
  public final String fieldName;
  public final EditText input;
  
  public UpdateFieldDialogListener(ProfileFragment profileFragment, String str, EditText editText)
  {
    this.profileFragment = profileFragment;
    this.fieldName = str;
    this.input = editText;
  }
  
  public final void onClick(DialogInterface dialogInterface, int i)
  {
    ProfileFragment fragment = profileFragment;
    String fieldName = this.fieldName;
    EditText input = this.input;
    // The value is trimmed before it is stored. An empty result is still written.
    String value = input.getText().toString().trim();
    E2.l_2 firebaseUser = FirebaseAuth.getInstance().f;
    // This throws NullPointerException before anything is sent if no user is signed in.
    Objects.requireNonNull(firebaseUser);
    String uid = ((F2.d_2) firebaseUser).b.a;
    Q2.g documentRef = FirebaseFirestore.b().a("users").d(uid);
    // No extra pairs are passed, so the list always holds exactly two items: fieldName at index 0
    // and value at index 1.
    Object[] moreFieldsAndValues = new Object[0];
    m3.c_2 firestoreClient = documentRef.b.g_2;
    B0.n_2 userDataWriter = Z2.q_2.a;
    ArrayList arrayList = new ArrayList();
    arrayList.add(fieldName);
    arrayList.add(value);
    Collections.addAll(arrayList, moreFieldsAndValues);
    
    // Field names and values have to alternate
    for (i = 0; i < arrayList.size(); i += 2)
    {
      // Only even indexes (0, 2, ...) are checked, and each must be a String or a Q2.k_2. The
      // message reports i + 2, so a bad first key (i = 0) is reported as position 2.
      Object obj = arrayList.get(i);
      if (!(obj instanceof String))
      {
        boolean z = obj instanceof Q2.k_2;
        if (!z)
        {
          StringBuilder message = new StringBuilder("Excepted field name at argument position ");
          message.append(i + 2);
          message.append(" but got ");
          message.append(obj);
          message.append(" in call to update.  The arguments to update should alternate between field names and values");
          throw new IllegalArgumentException(message.toString());
        }
      }
    }
    // With the two items added above, the size is 2, so this even-count condition is true.
    p3.u_2.B(arrayList.size() % 2 == 0, "Expected fieldAndValues to contain an even number of elements");
    
    // Build the field mask and parsed values of the update
    B3.o_2 transformBuilder = new B3.o_2(3, 3);
    V2.e_2 treeMap = V2.k_2.c;
    V2.m_2 mutableDocument = new V2.m_2();
    Iterator it = arrayList.iterator();
    // Two items are taken per pass, a key and then its value. The paired next calls depend on the
    // even length checked above.
    while (it.hasNext())
    {
      Object next = it.next();
      Object obj = it.next();
      boolean isString = next instanceof String;
      p3.u_2.B(isString || next instanceof Q2.k_2, "Expected argument to be String or FieldPath.");
      V2.k_2 fieldPath;
      if (isString)
      {
        fieldPath = Q2.k_2.a((String) next).a;
      }
      else
      {
        fieldPath = ((Q2.k_2) next).a;
      }
      // A value of type Q2.l_2 only adds its path to the set in transformBuilder.d and is not put
      // into mutableDocument.
      if (obj instanceof Q2.l_2)
      {
        ((HashSet) transformBuilder.d).add(fieldPath);
        continue;
      }
      V2.k_2 mappedPath;
      if (treeMap == null)
      {
        mappedPath = null;
      }
      else
      {
        mappedPath = (V2.k_2) treeMap.a(fieldPath);
      }
      S2.E_2 parseContext = new S2.E_2(transformBuilder, mappedPath, false);
      if (mappedPath != null)
      {
        for (int j = 0; j < mappedPath.a.size(); j++)
        {
          parseContext.P(mappedPath.g(j));
        }
      }
      k0_2 parsedValue = firestoreClient.t(obj, parseContext);
      // A null parse result leaves the field out of both the path set and mutableDocument.
      if (parsedValue != null)
      {
        ((HashSet) transformBuilder.d).add(fieldPath);
        mutableDocument.g(fieldPath, parsedValue);
      }
    }
    
    // The paths gathered in transformBuilder.d become the mask, and transformBuilder.b supplies
    // the transformation list, wrapped so it cannot be changed.
    W2.f_2 fieldMask = new W2.f_2((HashSet) transformBuilder.d);
    List transformations = Collections.unmodifiableList((ArrayList) transformBuilder.b);
    V2.h_2 key = documentRef.a;
    W2.m_2 existingPrecondition = new W2.m_2(null, Boolean.TRUE);
    // Exactly one mutation is sent for this update.
    List mutations = Collections.singletonList(new W2.l_2(key, mutableDocument, fieldMask, existingPrecondition, transformations));
    B3.g client = documentRef.b.i;
    Task task;
    // The call to u and the submission of the mutations run under one lock on the client, so other
    // threads using the same client cannot run between them.
    synchronized (client)
    {
      client.u();
      task = ((S2.q_2) client.b).c(mutations);
    }
    
    Task continueWith = task.continueWith(Z2.l_2.b, Z2.q_2.a);
    // S0.b_2 is built with the fragment, field, value and 9, and FailureListener is built with 0.
    continueWith.addOnSuccessListener(new S0.b_2(fragment, fieldName, value, 9)).addOnFailureListener(new FailureListener(0));
  }
}
